/*
 * Builds the contact-us screen. It binds the injected ContactUsViewModel to the layout and reads
 * two boolean intent extras: one hides the feedback entry, the other passes the login state to the
 * view model. A long press on the QR code view offers to save a bundled QR image to the gallery.
 * showRetryDialog is a standalone helper that shows a two-button dialog and returns it to the
 * caller.
 */
package com.alvilix.app.ui.activity.setting;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.BasePresenter;
import unnamed.ActivityContactUsBinding;
import unnamed.ContactUsViewModel;
import unnamed.DialogHelper;
import unnamed.Notifier;
import unnamed.TakeAwayHelper;

public class ContactUsActivity extends BaseDIActivity implements Notifier {

    @Inject
    public ContactUsViewModel presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Both buttons dismiss the dialog; only the negative one also finishes the activity. The
     * dialog is already showing when it is returned, so the caller gets a handle for dismissing it
     * later.
     */
    public AlertDialog showRetryDialog() {
        AlertDialog dialog = new DialogHelper.DialogHelperBuilder(ContactUsActivity.this)
                .setTitle(getString(R.string.dialog_title_remined))
                .setMessage("电话功能初始化失败，请检查网络并重试")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create();
        dialog.show();
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityContactUsBinding binding = bindContentView(R.layout.activity_contact_us);
        binding.setViewModel(presenter);

        // An absent extra reads as false, so the feedback entry stays visible unless the caller
        // sets the flag explicitly. The null check covers layouts that lack that view.
        if(getIntent().getBooleanExtra("FLAG_USER_LIMITED", false)){
            TextView leftFeedback = (TextView) findViewById(R.id.txv_feedback);
            if (leftFeedback != null) {
                leftFeedback.setVisibility(View.GONE);
            }
        }

        boolean isUserLogined = getIntent().getBooleanExtra("FLAG_USER_LOGINED", false);
        this.presenter.setUserLogined(isUserLogined);

        binding.includedLayout.qrCodeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The saving work lives in onStop, and onStart is left empty. The image is decoded
                // from the app resource each time rather than read from the view.
                ActivityCallbacks callbacks = new ActivityCallbacks() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icerweima);
                        TakeAwayHelper.saveBitmapToGallery(getContext(), bitmap);
                    }
                };
                DialogHelper.showConfirm(getContext(), "是否将二维码保存到本地？", true, callbacks);

                // Returning false leaves the long press unconsumed, so a click listener on the
                // view may also run.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
