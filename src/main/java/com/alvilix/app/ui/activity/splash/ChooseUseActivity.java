/*
 * Shows a screen with three tappable views: one opens LoginActivity straight away, and the other
 * two first ask for consent in a two-button dialog and then start a WeChat mini program through
 * ShareHelper. showPressAlertlog builds that dialog for both mini-program methods, and its
 * positive button runs the supplied launch callback. The instance field is set in onCreate, and
 * the launch callbacks read it through getInstance to get the Context for the WeChat API.
 */
package com.alvilix.app.ui.activity.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.DialogHelper;
import unnamed.ShareHelper;

public class ChooseUseActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read only through getInstance, so it is null until the activity has been
     * created.
     */
    ChooseUseActivity instance;

    static ChooseUseActivity getInstance(ChooseUseActivity activity) {
        return activity.instance;
    }

    public void openLoginActivity() {
            Intent intent = new Intent();
            intent.setClass(ChooseUseActivity.this, LoginActivity.class);
            startActivity(intent);
    }

    public void openQueryMiniProgram() {
        // The launch runs only if the user taps the positive button, and the cancel callback is
        // null, so refusing just closes the dialog.
        showPressAlertlog("查外卖、快递是微信小程序功能，需使用微信APP，是否同意跳转?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A new IWXAPI is built on every confirmed tap from the activity Context and the
                // app id, and then passed to ShareHelper to open the query mini program.
                IWXAPI api = WXAPIFactory.createWXAPI(ChooseUseActivity.getInstance(ChooseUseActivity.this), "YOUR_WECHAT_APP_ID");
                ShareHelper.launchMiniProgram(api, "YOUR_QUERY_MINI_PROGRAM_ID", "");
            }
        }, null);

    }

    public void openDeliveryMiniProgram() {
        showPressAlertlog("送外卖是微信小程序功能，需使用微信APP，是否同意跳转?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                IWXAPI api = WXAPIFactory.createWXAPI(ChooseUseActivity.getInstance(ChooseUseActivity.this), "YOUR_WECHAT_APP_ID");
                // Same path as openQueryMiniProgram, but with the delivery mini program's id.
                ShareHelper.launchMiniProgram(api, "YOUR_DELIVERY_MINI_PROGRAM_ID", "");

            }
        }, null);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_use);
        // This must run before any click handler fires, because the mini-program callbacks get
        // their Context from this field.
        this.instance = this;

        View useView = (View) findViewById(R.id.useView);
        useView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  openQueryMiniProgram();
            }
        });

        // This view opens LoginActivity with no dialog, unlike the two views that lead to mini
        // programs.
        View kdView = (View) findViewById(R.id.kdView);
        kdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginActivity();
            }
        });

        View waimaiView = (View) findViewById(R.id.waimaiView);
        waimaiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               openDeliveryMiniProgram();
            }
        });
    }


    /**
     * The OK callback is called without a null check, so callers must pass one. The cancel
     * callback may be null.
     */
    public void showPressAlertlog(String desc, final DialogInterface.OnClickListener mCallbackOK, final DialogInterface.OnClickListener mCallbackCancel) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(ChooseUseActivity.this);
        builder.setTitle("温馨提示");
        builder.setMessage(desc);
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both callers in this class pass null here, so refusing only closes the dialog.
                if(mCallbackCancel != null) {
                    mCallbackCancel.onClick(dialog, which);
                }

            }
        });
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the callback runs, so it is already gone when the
                // callback leaves for WeChat.
                dialog.dismiss();
                mCallbackOK.onClick(dialog, which);
            }
        });

        builder.show();
    }
}
