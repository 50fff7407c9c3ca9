/*
 * Shows a configurable error or permission dialog as an activity. A caller stores a DialogCallback
 * in the static field and launches it with intent extras. onCreate copies those extras into
 * ErrorTipsViewModel, keeping the view model's own text wherever a string extra is blank. finish
 * closes the dialog only if the view model allows it, while finishDialog notifies onDismiss,
 * clears the static tag and really finishes. onResume forwards to callbacks that also implement
 * ResumableDialogCallback.
 */
package com.alvilix.app.ui.activity.setting;

import android.app.Activity;
import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.ErrorTipsDialogBinding;
import unnamed.ErrorTipsViewModel;
import unnamed.PhoneTextUtils;

public class ErrorTipsDailogActivity extends BaseDIActivity implements DialogHost {
    /**
     * Holds the DIALOG_AUTHORIGHT_TAG extra of the dialog that is open now. finishDialog resets it
     * to empty, and it is null if the extra was missing, a case getTag maps to "".
     */
    public static String tag = "";

    public static DialogCallback callback;

    /**
     * Snapshot of the static callback, taken in onCreate and compared in onDestroy to tell whether
     * a later launch replaced it.
     */
    private DialogCallback ownCallback;

    @Inject
    public ErrorTipsViewModel presenter;

    public interface DialogCallback {
        void onDismiss();
        void onConfirm();
        void onCancel();
    }

    public interface ResumableDialogCallback extends DialogCallback {
        void onResumed();
    }

    public static void setCallback(DialogCallback callback) {
        ErrorTipsDailogActivity.callback = callback;
    }

    public static String getTag() {
        return tag == null ? "" : tag;
    }

    @Override
    public DialogCallback getDialogCallback() {
        return callback;
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void finishDialog() {
        // Unlike finish, this path skips the canFinish check, so it always notifies the callback
        // and closes.
        if (null != callback) {
            callback.onDismiss();
        }
        tag = "";
        super.finish();
    }
    
    @Override
    public void finish() {
        // When canFinish returns false the call is ignored and the activity stays open.
        if (presenter.canFinish()) {
            finishDialog();
        }
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ownCallback = callback;

        ErrorTipsDialogBinding binding = bindContentView(R.layout.activity_errortips_dialog);
        binding.setViewModel(presenter);

        this.getWindow().setLayout(-1, -2);

        boolean ignoreContentVisible = getIntent().getBooleanExtra("DIALOG_IGNORE_VISIBLE", false);
        this.presenter.setIgnoreVisible(ignoreContentVisible);

        // Unlike the ignore flag, a missing extra here and in the next two reads defaults to true.
        boolean closeMain = getIntent().getBooleanExtra("DIALOG_ISCLOSEMAIN", true);
        this.presenter.setReturnToMain(closeMain);

        boolean cancelable = getIntent().getBooleanExtra("DIALOG_CANCELABLE", true);
        this.presenter.setCancelable(cancelable);

       boolean jumpButtonVisible = getIntent().getBooleanExtra("DIALOG_AUTHORIGHT_JUMP", true);
       this.presenter.setOpenSettings(jumpButtonVisible);

       String title = getIntent().getStringExtra("DIALOG_AUTHORIGHT_TITLE");
       if (!PhoneTextUtils.isBlank(title)) {
           this.presenter.setTitle(title);
       }

       String ignoreTxt = getIntent().getStringExtra("DIALOG_IGNORE_TXT");
       if (!PhoneTextUtils.isBlank(ignoreTxt)) {
           this.presenter.setIgnoreText(ignoreTxt);
       }

       String confirmTxt = getIntent().getStringExtra("DIALOG_CONFIRM_TXT");
       if (!PhoneTextUtils.isBlank(confirmTxt)) {
           this.presenter.setPermissionText(confirmTxt);
       }

        tag = getIntent().getStringExtra("DIALOG_AUTHORIGHT_TAG");

        String message = getIntent().getStringExtra("DIALOG_AUTHORIGHT_MSG");

        if (!PhoneTextUtils.isBlank(message)) {
            this.presenter.setMessage(message);
        } else {
            // With no explicit message, the text is built from a template. A need of "camera"
            // becomes "(camera)", and a missing need inserts an empty string.
            String need = (String) getIntent().getStringExtra("DIALOG_AUTHORIGHT_NEED");
            if (need == null) {
                need = "";
            } else {
                need = "(" + need + ")";
            }
            this.presenter.setMessage(getString(R.string.action_authority_error, new Object[]{need}));
        }
    }

    @Override
    public void onDestroy() {
        // Drops the static callback, if it is still the one this activity started with, so it does
        // not keep the caller reachable once this activity is gone.
        if (callback == ownCallback) {
            setCallback(null);
        }
        BasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        DialogCallback dialogController = callback;
        if (null != dialogController && dialogController instanceof ResumableDialogCallback) {
            ((ResumableDialogCallback) dialogController).onResumed();
        }
    }
}
