/*
 * A full-width popup shows a call-card message built from the user's phone and company, plus a
 * hint that depends on whether VoIP is available. With no company the content string takes only
 * the phone. A company of type 0 uses the content1 string, and any other type uses content2, both
 * with the company name and phone. A null phone or name becomes "", and a null user leaves the
 * layout's default text. Tapping the root layout dismisses the popup, and the dismissal is relayed
 * to an optional DismissListener.
 */
package com.alvilix.app.ui.activity.voip;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.lib.model.account.UserEntity;

import unnamed.AppSettings;

public class CallFlashPopup extends PopupWindow implements View.OnClickListener {

    /**
     * May be null; it is checked when the popup closes, so a listener set after construction is
     * still used.
     */
    public DismissListener dismissListener;

    public Activity activity;
    public LayoutInflater inflater;
    public LinearLayout contentView;
    public LinearLayout rootLayout;
    public TextView contentText;
    public TextView warningText;

    public CallFlashPopup(Activity context, UserEntity userEntity, DismissListener _dismissListener) {

        this.activity = context;
        this.inflater = LayoutInflater.from(context);

        // Inflated with no parent, so the window size comes from configureWindow rather than the
        // parent's layout params.
        this.contentView = (LinearLayout)inflater.inflate(R.layout.popwindow_call_flash_content, null);
        this.setContentView(contentView);

        rootLayout = (LinearLayout)contentView.findViewById(R.id.lin_root);
        rootLayout.setOnClickListener(this);

        contentText = (TextView)contentView.findViewById(R.id.txv_content);
        if (userEntity != null) {
            String sender = userEntity.getPhone() != null ? userEntity.getPhone() : "";
            if (userEntity.getCompany() == null) {
                contentText.setText(
                        context.getString(R.string.lab_callcard_content, sender));
            }
            else {
                String companyname = userEntity.getCompany().getName() != null ? userEntity.getCompany()
                        .getName() : "";
                if (userEntity.getCompany().getCompanyType() == 0) {
                    contentText.setText(
                            context.getString(R.string.lab_callcard_content1, companyname, sender));
                }
                else {
                    contentText.setText(
                            context.getString(R.string.lab_callcard_content2, companyname, sender));
                }
            }
        }

        warningText = (TextView)contentView.findViewById(R.id.txv_waring);
        // The hint strings are parsed as HTML, so markup in them shows as styled text.
        if (AppSettings.isViopAvailable()) {
            warningText.setText(
                    Html.fromHtml(context.getString(R.string.lab_callcard_flash_hint)));
        }
        else {
            warningText.setText(
                    Html.fromHtml(context.getString(R.string.lab_callcard_flash_hint2)));
        }

        this.setDismissListener(_dismissListener);

        configureWindow();

        // Bridges PopupWindow's own dismiss callback to the custom DismissListener interface.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
        });
    }

    /**
     * Full width and content-sized height. The later setSoftInputMode call replaces the earlier
     * value, leaving SOFT_INPUT_ADJUST_RESIZE as the mode.
     */
    public final void configureWindow() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View view) {
        // Only rootLayout has this listener, so any tap on the root closes the popup.
        this.dismiss();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void dismiss();
    }
}
