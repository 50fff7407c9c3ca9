/*
 * Collects user feedback text and sends it along with device details. onCreate binds the
 * FeedbackPresenter, keeps the submit button and input field, and labels the button. On submit,
 * the presenter first validates the input. The activity then assembles a device-info block from
 * the display and model helpers and hands a FeedbackReqEntity to the presenter.
 */
package com.alvilix.app.ui.activity.setting;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.setting.FeedbackReqEntity;

import javax.inject.Inject;

import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.ContentBindingBase;
import unnamed.ContentFeedbackBinding;
import unnamed.FeedbackPresenter;
import unnamed.FullView;
import unnamed.MethodIndexes;
import unnamed.ToastUtils;

public class FeedbackActivity extends BaseDIActivity implements FullView {
    public final String newLine = "\r\n";

    @Inject
    public FeedbackPresenter presenter;
    public Button sendButton;
    public EditText contentEdit;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    public final String getDensityText() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Formats to two decimals, so a density of 3 becomes "3.00" and 2.75 stays "2.75".
        return String.format("%1.2f", dm.density);
    }

    public final String getResolution() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a 1080 by 2340 pixel display gives "1080 * 2340".
        return "" + dm.widthPixels + " * " + dm.heightPixels;
    }

    public final String getDeviceModel() {
        String model = Build.MODEL;
        return model.equals("sdk") ? "Android Simulator" : model;
    }

    /**
     * Appends a test marker to the label while AppSettings reports the test host, which
     * SettingActivity toggles after repeated version taps. The label is set only once, in
     * onCreate.
     */
    public final void updateSubmitButton() {
        if (sendButton != null) {
            String title = getString(R.string.action_submit);
            if (AppSettings.isTestHost()) {
                title = title + "(测试)";
            }
            sendButton.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentBindingBase binding = bindContentView(R.layout.activity_feedback);
        binding.setViewModel(presenter);

        ContentFeedbackBinding content = binding.content;
        sendButton = content.submitButton;
        contentEdit = content.contentInput;
        updateSubmitButton();
    }

    @MethodIndexes(R.id.btn_submit)
    public void onSendClicked(View view) {
        // Sending proceeds only when checkContentEmpty returns true; otherwise it stops here.
        if (!presenter.checkContentEmpty(view)) {
            return;
        }
        FeedbackReqEntity feedback = new FeedbackReqEntity();
        try {
            StringBuilder sb = new StringBuilder();
            // getPackageInfo can throw when the package is not found. The catch below turns that
            // into a toast, and nothing is sent.
            sb.append("AppVersion:" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            sb.append(newLine);
            sb.append("System:Android OS " + Build.VERSION.RELEASE);
            sb.append(newLine);
            sb.append("Device Model:" + getDeviceModel());
            sb.append(newLine);
            sb.append("Resolution:" + getResolution());
            sb.append(newLine);
            sb.append("Density:" + getDensityText());
            sb.append(newLine);
            feedback.setDeviceInfo(sb.toString());
            // Concatenating "" turns the content into a String, so a null content is sent as the
            // text "null".
            feedback.setContent(presenter.getEntity().getContent() + "");
            presenter.submitFeedback(feedback);
        } catch (Exception e) {
            ToastUtils.showToast(this, getString(R.string.feedback_encode_error));
            e.printStackTrace();
        }
    }
}
