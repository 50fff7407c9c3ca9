/*
 * Drives the phone login screen: binds the layout to an injected LoginViewModel, requests network
 * permission, shows a first-run privacy dialog and offers a WeChat mini-program shortcut. An
 * openID extra switches the screen into binding mode and hands that token to the presenter.
 * doLogin initialises the SDKs, fetches a token that the presenter sends with the verify-code
 * request, and prefills the phone. The presenter's resendTimer is shared state that both
 * cancelLogin and onDestroy cancel, and the activity field, set first in onCreate, is the context
 * that doLogin and the dialog callbacks use.
 */
package com.alvilix.app.ui.activity.loginregist;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseActivity;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.receiver.SMSBroadcastReceiver;
import com.alvilix.app.ui.activity.guide.PoliceWarningActivity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityLoginBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.Constants;
import unnamed.DialogHelper;
import unnamed.FeatureFlags;
import unnamed.Logger3;
import unnamed.LoginViewModel;
import unnamed.PhoneTextUtils;
import unnamed.ShareHelper;
import unnamed.TokenHelper;
import io.reactivex.observers.DisposableObserver;
import unnamed.RxPermissions;

public class LoginActivity extends BaseDIActivity implements BaseView {
    /**
     * Set to this at the start of onCreate; doLogin and the decline and mini-program callbacks
     * read it, so a doLogin call before onCreate would pass null.
     */
    public LoginActivity activity;
    @Inject
    public LoginViewModel presenter;
    public Handler handler;
    public EditText inputField;
    public SMSBroadcastReceiver smsReceiver;

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public Handler getHandler() {
        return this.handler;
    }

    public void doLogin() {
        CSpeakerApplication.getInstance().initSdks();
        // The verify-code request is sent from the callback, with the fetched token as its
        // argument.
        TokenHelper.fetchToken(activity, new TokenHelper.TokenCallback() {
            @Override
            public void onToken(String result) {
                presenter.sendVerifyCode(result);
            }
        });
        if (presenter.getPhone() == null || presenter.getPhone().length() == 0) {// prefill the phone only when none has been entered
            // Prefill order is the stored bind token first, then the device phone number when that
            // token is blank; the result is set even if both are blank.
            String wxOpenId = presenter.fetchBindToken();
            if (PhoneTextUtils.isBlank(wxOpenId)) {
                wxOpenId = Constants.getDevicePhone(activity);
                PhoneTextUtils.isBlank(wxOpenId);
            }
            presenter.setPhone(wxOpenId);
        }
        doNothing();
        Constants.clearCache(activity);
    }

    @Override
    public void showMessage(String info) {
        // A blank message is replaced by the default limited-account text, which embeds the
        // service number.
        if (PhoneTextUtils.isBlank(info)) {
            info = getString(R.string.account_user_limited, AppSettings.getServiceNumber());
        }
        new AlertDialog.Builder(LoginActivity.this)
                .setTitle(getString(R.string.title_user_limited))
                .setMessage(info)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        // Confirming opens the warning screen with FLAG_USER_LIMITED set true; the
                        // dialog is not cancelable, so this button is the only way to close it.
                        Intent intent = new Intent(LoginActivity.this, PoliceWarningActivity.class);
                        intent.putExtra("FLAG_USER_LIMITED", true);
                        startActivity(intent);
                    }
                }).create().show();
    }
    @Override
    public void showLoginCheck(LoginCheckEntity entity) {
        new AlertDialog.Builder(LoginActivity.this)
                .setTitle(getString(R.string.dialog_title_bindfailed))
                .setMessage(getString(R.string.dialog_content_bindfailed))
                .setCancelable(false)
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Only the positive button passes the check entity on to the presenter;
                        // cancel just closes the dialog.
                        presenter.onUserBound(entity);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }



    public void cancelLogin() {
        // Stops the presenter's resend timer before re-initialising the libraries.
        presenter.resendTimer.cancel();
        CSpeakerApplication.getInstance().initLibraries();
    }


    public final void doNothing() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = LoginActivity.this;
        String openID = getIntent().getStringExtra("LOGIN_OPENID");
        // The second argument is true only when an openID extra is present, the same condition
        // that stores the bind token below.
        ActivityLoginBinding binding = (ActivityLoginBinding) bindContentView(R.layout.activity_login, !PhoneTextUtils.isBlank(openID));
        binding.setViewModel(presenter);
        inputField = binding.codeInput;
        if (!PhoneTextUtils.isBlank(openID)) {
            presenter.setBindToken(openID);
            DialogHelper.showMessage(this, getString(R.string.dialog_content_bindtips));
        }
        handler = new Handler();
        // Disposes itself after the first result, completion or error, so it handles at most one
        // permission result; a null or false result only logs a warning.
        DisposableObserver<Boolean> subscriber = new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean either) {
                if (either == null || !either)
                    Logger3.warn("访问移动网络未授权");
                dispose();
            }

            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                dispose();
            }
        };
        new RxPermissions(this).request(android.Manifest.permission.INTERNET).subscribe(subscriber);

        // The dialog shows while the flag is true, including the first run when it is unset; only
        // the agree button clears it, and that button also records SP_FIRST_PRIVATE_AGREE.
        boolean flag = FeatureFlags.getBoolean("SP_FIRST_PRIVATE_PROTOCOL", true);
        if (flag) {
            View view = LayoutInflater.from(this).inflate(R.layout.private_protocol_layout, null);

            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("隐私政策")
                    .setView(view)
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_PROTOCOL", false);
                            FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
                        }
                    })
                    .setNegativeButton("不同意退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining finishes and removes every task returned for this app,
                            // which closes the whole app rather than just this screen.
                            ActivityManager am = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

                            List<ActivityManager.AppTask> appTaskList = am.getAppTasks();

                            for (ActivityManager.AppTask task : appTaskList) {
                                task.finishAndRemoveTask();

                            }
                        }
                    })
                    .create();
            // Not cancelable, so back or an outside tap cannot dismiss it without a choice.
            dialog.setCancelable(false);
            dialog.show();

            DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            // Sized after show() so the dialog's own layout does not replace it: 90% of the width
            // and 70% of the height, e.g. 1080x1920 gives 972x1344. The buttons are fetched after
            // show() too, since they exist only once the dialog has been created.
            dialog.getWindow().setLayout(d.widthPixels * 9 / 10, d.heightPixels * 7 / 10);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(Color.BLUE);

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK);
            // The WebView is looked up in the inflated dialog view, not in the activity's layout.
            WebView web = (WebView) view.findViewById(R.id.proWeb1);
            web.setLongClickable(true);
            web.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // consume long presses so the text cannot be selected
                    return true;
                }
            });
            web.loadUrl("https://app.example/compacts/new_protocal_h");

        }

        findViewById(R.id.waimaiView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWaimaiMiniProgram();
            }
        });


    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's resend timer before the base teardown.
        presenter.resendTimer.cancel();
        super.onDestroy();
    }


    @Override
    public void dismissProgress2() {
        // Shows the soft keyboard for the code input field; nothing happens when the input service
        // or the field is null.
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE));

        if ((manager != null) && inputField != null)
            manager.showSoftInput(inputField, 0);

    }

    public void openWaimaiMiniProgram() {
        // Asks for confirmation first; only the confirm listener builds a new WeChat API handle
        // and launches the mini program.
        showPressAlertlog("送外卖是微信小程序功能，需使用微信APP，是否同意跳转?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                ShareHelper.launchMiniProgram(api, "YOUR_MINI_PROGRAM_ID", "");
            }
        }, null);


    }

}
