/*
 * Shows a message detail as a dialog-styled screen whose texts come from optional intent extras.
 * Each extra that is present overrides one text on the injected MsgDetailDialogViewModel, and
 * missing ones leave the view model's own values. Button callbacks go through a listener kept
 * statically in the view model, set with setDialogListener and cleared in onDestroy.
 */
package com.alvilix.app.ui.activity.msg;

import android.os.Bundle;
import android.view.ViewGroup;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityMsgDialogDetailBinding;
import unnamed.BasePresenter;
import unnamed.MsgDetailDialogViewModel;
import unnamed.SafeInterface;

/**
 * 消息详情对话框界面
 */

public class MsgDetailDialogActivity extends BaseDIActivity implements SafeInterface {
    public static final String TITLE_EXTRA = "DIALOG_TITLE";
    public static final String CONTENT_EXTRA = "DIALOG_CONTENT";
    public static final String LEFT_BTN_EXTRA = "DIALOG_LEFTBTN";
    public static final String RIGHT_BTN_EXTRA = "DIALOG_RIGHTBTN";

    @Inject
    public MsgDetailDialogViewModel presenter;

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Static, so one listener is shared by every instance of this screen until onDestroy clears
     * it.
     */
    public static void setDialogListener(DialogCallback listener) {
        //传递event
        MsgDetailDialogViewModel.setListener(listener);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgDialogDetailBinding binding = (ActivityMsgDialogDetailBinding) bindContentView(R.layout.activity_msg_dialog_detail);
        binding.setViewModel(presenter);
        // Full width but only as tall as its content, so the screen looks like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getIntent().hasExtra(TITLE_EXTRA)) {
            presenter.setTitleText(getIntent().getStringExtra(TITLE_EXTRA));
        }
        if (getIntent().hasExtra(CONTENT_EXTRA)) {
            // The content extra goes to setTitle, while the title extra goes to setTitleText.
            presenter.setTitle(getIntent().getStringExtra(CONTENT_EXTRA));
        }
        if (getIntent().hasExtra(LEFT_BTN_EXTRA)) {
            presenter.setCancelText(getIntent().getStringExtra(LEFT_BTN_EXTRA));
        }
        if (getIntent().hasExtra(RIGHT_BTN_EXTRA)) {
            presenter.setConfirmText(getIntent().getStringExtra(RIGHT_BTN_EXTRA));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MsgDetailDialogViewModel.setListener(null);
    }
}
