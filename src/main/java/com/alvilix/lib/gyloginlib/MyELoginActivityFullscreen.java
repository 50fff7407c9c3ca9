package com.alvilix.lib.gyloginlib;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvilix.app.R;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import unnamed.GyLoginHelper;
import unnamed.SlideVerifyBase;

/**
 * The one-key login page GyLoginHelper.launchLogin opens: it asks the carrier SDK for this
 * phone's number, and on the user's confirmation hands the number's gyuid and the carrier token
 * to the login screen's listener. When the SDK cannot tell the number, the page explains it and
 * the user logs in another way.
 */
public class MyELoginActivityFullscreen extends BaseActivity {

    public String gyuid;
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gy_login);
        final TextView tips = findViewById(R.id.gy_login_tips);
        final View loginButton = findViewById(R.id.gy_login_button);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SlideVerifyBase listener = GyLoginHelper.loginCallback;
                if (listener != null) {
                    listener.onVerifySuccess(gyuid, token);
                }
                finish();
            }
        });
        findViewById(R.id.gy_login_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        GYManager.getInstance().ePreLogin(15000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse response) {
                gyuid = response.getGyuid();
                token = response.getMsg();
                loginButton.setEnabled(true);
            }

            @Override
            public void onFailed(GYResponse response) {
                tips.setText(response.getMsg());
                SlideVerifyBase listener = GyLoginHelper.loginCallback;
                if (listener != null) {
                    listener.onVerifyFailed(response.getMsg());
                }
            }
        });
    }
}
