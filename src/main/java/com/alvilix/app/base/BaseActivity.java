/*
 * Base screen for the app's activities: it manages one reusable progress dialog, toasts, the soft
 * keyboard, the toolbar, confirmation dialogs, page tracking and navigation by class. Subclasses
 * that override getBasePresenter get their presenter notified when a binding is set and when
 * refreshView runs. The static isActive flag is shared by every instance: onStop clears it unless
 * isKeepAliveOnStop is true, and the next onResume of any screen sets it again and warns if the
 * network is down. finish runs onFinishCleanup before closing, and the short helpers near the end
 * forward to the navigate, finish and progress methods.
 */
package com.alvilix.app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.umenglog.UmengAnalytics;

import dagger.android.support.DaggerAppCompatActivity;

import unnamed.ApiError2;
import unnamed.BasePresenter;
import unnamed.BaseView2;
import unnamed.ClickBinder;
import unnamed.DataBindingDefaults;
import unnamed.DialogHelper;
import unnamed.ErrorLog;
import unnamed.EventListener;
import unnamed.Logger3;
import unnamed.NetworkUtils;
import unnamed.Notifier;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.ToastUtils;

/**
 * Base activity with progress dialog, toast, keyboard and toolbar helpers.
 */
public class BaseActivity extends DaggerAppCompatActivity implements EventListener, BaseView2, Notifier {
    /**
     * Static, so one screen's onStop decides whether another screen's onResume runs the network
     * check.
     */
    public static boolean isActive = true;

    public Toolbar toolbar;
    /**
     * Created lazily by showProgress and kept for reuse; dismissProgress hides it without clearing
     * the reference.
     */
    public ProgressDialog progressDialog;
    public TextView progressTips;
    /**
     * When false, onResume skips the offline toast even if isActive was cleared.
     */
    public boolean autoRefresh = true;

    @Override
    public void dismissProgress() {
        // Does nothing unless the dialog exists and is showing; the tips view is dropped because a
        // fresh one is inflated on the next show.
        if (progressDialog != null && progressDialog.isShowing()) {
            Logger3.debug("[progress]------------- progressDialog dismiss called >>> ");
            progressDialog.dismiss();
            progressTips = null;
        }
    }

    @Override
    public void showProgress() {
        // Example: showProgress() runs showProgress(true) and then showProgress(true, null), so a
        // newly created dialog is cancelable and the tips line is hidden.
        showProgress(true);
    }

    @Override
    public void showToastRes(int resId) {
        ToastUtils.showToast(this, getString(resId));
    }

    @Override
    public void onEvent() {
        // The event goes through RxBus to CSpeakerApplication.accept, which acts on code 403.
        RxBus.getInstance().post(new ApiError2(403, getString(R.string.auth_timeout)));
    }

    public <T extends ViewDataBinding> T setContentViewBinding(int layoutResID) {
        T binding = DataBindingDefaults.setContentView(this, layoutResID);
        // The base getBasePresenter returns null, so only subclasses that override it get
        // onViewBound with the new root view.
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.onViewBound(binding.getRoot());
        }
        return binding;
    }

    public void hideKeyboard() {
        try {
            View focusView = getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // happens; any exception is only recorded.
            if (focusView != null) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            ErrorLog.record("WTF!!!");
        }
    }

    @Override
    public void showProgress(boolean cancelable, String message) {
        // A finishing activity should not show a dialog, so the request is dropped.
        if (isFinishing()) {
            Logger3.debug("[progress]------------- activity is finishing error >>>");
            return;
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Cancelability is fixed when the dialog is first created; later calls with a
            // different flag do not change it.
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger3.debug("[progress]------------- progressDialog dissmiss finish >>>");
                }
            });
            Logger3.debug("[progress]------------- progressDialog null and init >>>");
        }

        // If not yet showing, a new layout is inflated each time; if already showing, only a
        // non-blank message replaces the text, so a blank one keeps the previous tips.
        if (!progressDialog.isShowing()) {
            progressDialog.setIndeterminate(true);
            progressDialog.show();
            LayoutInflater inflater = getLayoutInflater();
            View progressView = inflater.inflate(R.layout.layout_progress, null);
            progressTips = (TextView) progressView.findViewById(R.id.txv_tips);

            if (progressTips != null) {
                if (!PhoneTextUtils.isBlank(message)) {
                    progressTips.setText(message);
                    progressTips.setVisibility(View.VISIBLE);
                } else {
                    progressTips.setVisibility(View.GONE);
                }
            } else {
                Logger3.debug("[progress]------------- progress tips view missing >>>");
            }
            // Set after show(), so this layout replaces the content the dialog sets up when it is
            // first shown.
            progressDialog.setContentView(progressView);
            Logger3.debug("[progress]------------- progressDialog fist set show >>>");
        } else {
            if (!PhoneTextUtils.isBlank(message) && progressTips != null) {
                progressTips.setText(message);
                progressTips.setVisibility(View.VISIBLE);
                Logger3.debug("[progress]------------- progressDialog msg update >>> " + message);
            }
        }
    }

    /**
     * Runs after every setContentView: the activity's MethodIndexes click handlers are set on the
     * new content.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ClickBinder.bind(this, findViewById(android.R.id.content));
    }

    public void superFinish() {
        // Closes without onFinishCleanup, unlike finish.
        super.finish();
    }

    /**
     * Shows the presenter's state again: every view bound to it is refreshed.
     */
    public void refreshView() {
        BasePresenter presenter = getBasePresenter();
        if (presenter != null) {
            presenter.notifyChange();
        }
    }

    public BasePresenter getBasePresenter() {
        return null;
    }

    public void initLayout(int resId) {
        initLayoutAndToolbar(resId, true);
    }

    @Override
    public void finish() {
        // Every close through finish, closePage, finishPage, closeScreen or finishWithResult runs
        // this cleanup first.
        onFinishCleanup();
        super.finish();
    }

    /**
     * Runs as the screen finishes, before it goes: the keyboard and progress dialog are closed.
     * Screens holding services or receivers release them here too.
     */
    public void onFinishCleanup() {
        hideKeyboard();
        dismissProgress();
    }

    /**
     * A share from this screen went through (called by the share listeners).
     */
    public void onShareSuccess() {
        Logger3.log(toString() + " share success");
    }

    public void initLayoutAndToolbar(int resId, boolean isShowArrowBack) {
        // The layout needs a view with id toolbar for the action bar and back arrow to be set up;
        // without one only the content is set.
        setContentView(resId);
        //get toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(isShowArrowBack);
                if (isShowArrowBack) {
                    toolbar.setNavigationIcon(R.mipmap.ic_menu_back_white);
                }
            }
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    public boolean isKeepAliveOnStop() {
        return false;
    }

    @Override
    public void showToastFormat(int resId, Object... args) {
        ToastUtils.showToast(this, getString(resId, args));
    }

    public void showConfirmDialog(String msg, DialogInterface.OnClickListener onClickListener) {
        showPressAlertlog(msg, onClickListener, null);
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    public void showProgress(boolean canCancel) {
        showProgress(canCancel, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back key; the event still goes to super
            // afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // toString gives the class name, so the page end here matches the page start sent in
        // onResume.
        UmengAnalytics.endPageWithActivity(this.toString(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengAnalytics.startPageWithActivity(this.toString(), this);
        // Only the first resume after some screen's onStop runs the check; while isActive stays
        // true it is skipped.
        if (!isActive) {
            isActive = true;

            if (!NetworkUtils.isConnected(CSpeakerApplication.getInstance())
                    && autoRefresh) {
                PhoneSendHelper.showNetErrorToast(this);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Screens returning true from isKeepAliveOnStop leave the flag set, so the next resume
        // shows no network check.
        if (!isKeepAliveOnStop()) {
            isActive = false;
        }
    }

    public void showPressAlertlog(String conf, DialogInterface.OnClickListener onClickListener, final DialogInterface.OnClickListener onCancelClickListener) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle("温馨提示");
        builder.setMessage(conf);
        // The negative button calls onCancelClickListener only when it is non-null;
        // showConfirmDialog passes null for it.
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(dialog, which);
                }
            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // onClickListener is called without a null check, so callers must pass one.
                onClickListener.onClick(dialog, which);
            }
        });
        builder.show();
    }

    @Override
    public void showMessage(boolean isSuccess, String message) {
        showToast(message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showFormatted(int messageRes, Object... args) {
        showToastFormat(messageRes, args);
    }

    /**
     * Shows the progress dialog; the flag is its cancelability, as in showProgress(boolean).
     * Hiding goes through dismissProgress.
     */
    @Override
    public void setRefreshing(boolean cancelable) {
        showProgress(cancelable);
    }

    @Override
    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    public Activity getActivity() {
        return this;
    }

    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        dismissProgress();
    }

    public void hideProgress() {
        dismissProgress();
    }

    public void dismissProgressDialog() {
        dismissProgress();
    }

    public void dismissLoading() {
        dismissProgress();
    }

    /**
     * The openActivity, launchActivity and launchForResult variants here forward unchanged to
     * navigate, navigateWithExtras and navigateForResultWithExtras.
     */
    public void openActivity(Class cls) {
        navigate(cls);
    }

    public void openActivity(Class cls, Bundle extras) {
        navigateWithExtras(cls, extras);
    }

    public void openActivityWithExtras(Class cls, Bundle extras) {
        navigateWithExtras(cls, extras);
    }

    public void launchActivity(Class cls) {
        navigate(cls);
    }

    public void launchActivity(Class cls, Bundle extras) {
        navigateWithExtras(cls, extras);
    }

    public void launchForResult(Class cls, int requestCode, Bundle extras) {
        navigateForResultWithExtras(cls, requestCode, extras);
    }

    public void closePage() {
        finish();
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void navigate(Class cls) {
        navigateWithExtras(cls, null);
    }

    @Override
    public void navigateWithExtras(Class cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // Null extras start the activity with none.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    public void navigateForResult(Class cls, int requestCode) {
        navigateForResultWithExtras(cls, requestCode, null);
    }

    @Override
    public void navigateForResultWithExtras(Class cls, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void navigateWithIntent(Intent intent, Class<?> cls) {
        // setClass replaces any target the intent had while keeping its extras and flags.
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finishWithResult(Bundle bundle, int resultCode) {
        // The given bundle becomes the result's extras; the screen closes through finish, so
        // onFinishCleanup runs too.
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public String toString() {
        // The class name serves as the page name for analytics and in the share-success log.
        return this.getClass().getName();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }
}
