/*
 * Runs the WeChat login screen and keeps the live screen in a static instance so other code can
 * reach or finish it. onCreate binds the layout to the injected presenter, creates the WeChat API
 * handle returned by getWxApi, publishes the instance, wires the mini-program shortcut and shows
 * the same first-run privacy dialog as the phone login screen. startLoginFlow initialises the
 * SDKs, clears the cache with the static instance and fetches a token that the presenter uses for
 * the WeChat login, so it relies on onCreate having set that instance.
 */
package com.alvilix.app.ui.activity.loginregist;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.guide.PoliceWarningActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityLoginWeixinBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.CombinedViewContract;
import unnamed.Constants;
import unnamed.FeatureFlags;
import unnamed.LoginWeixinPresenter;
import unnamed.PhoneTextUtils;
import unnamed.ShareHelper;
import unnamed.TokenHelper;

public class LoginWeixinActivity extends BaseDIActivity  implements CombinedViewContract {
    @Inject
    public LoginWeixinPresenter loginWeixinPresenter;
    public IWXAPI wxApi;

    /**
     * Null before onCreate has run; getInstance, hasInstance and closeInstance all read it, and
     * closeInstance does nothing while it is null.
     */
    public static LoginWeixinActivity instance;

    public static LoginWeixinActivity getInstance() {return instance; }

    public static void closeInstance() {
        if (instance != null) {
            instance.finish();
        }
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    @Override
    public BasePresenter getPresenter() {
        return loginWeixinPresenter;
    }

    public void showUserLimitedDialog(String info) {
        // A blank message falls back to the default limited-account text with the service number;
        // confirming opens the warning screen with FLAG_USER_LIMITED set true.
        if (PhoneTextUtils.isBlank(info)) {
            info = getString(R.string.account_user_limited, AppSettings.getServiceNumber());
        }
        new AlertDialog.Builder(LoginWeixinActivity.this)
                .setTitle(getString(R.string.title_user_limited))
                .setMessage(info)
                .setCancelable(false)
                .setNegativeButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(LoginWeixinActivity.this, PoliceWarningActivity.class);
                        intent.putExtra("FLAG_USER_LIMITED", true);
                        startActivity(intent);
                    }
                }).create().show();
    }

    public void startLoginFlow() {
        CSpeakerApplication.getInstance().initSdks();
        // Uses the static instance rather than this, so it must be called after onCreate has
        // published it; the WeChat login call itself happens in the token callback.
        Constants.clearCache(instance);
        TokenHelper.fetchToken(this, new TokenHelper.TokenCallback() {
            @Override
            public void onToken(String result) {
                loginWeixinPresenter.wechatLogin(result);
            }
        });
    }
    public void resetSession() {
        // Only re-initialises the libraries; unlike the phone screen's cancel, there is no resend
        // timer to stop here.
        CSpeakerApplication.getInstance().initLibraries();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is always false here, whereas the phone login screen passes true
        // when an openID extra is present.
        ActivityLoginWeixinBinding binding = (ActivityLoginWeixinBinding)bindContentView(R.layout.activity_login_weixin, false);
        binding.setViewModel(loginWeixinPresenter);
        // Created once per screen and exposed through getWxApi; the mini-program button builds its
        // own separate handle.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // Published only after the binding and the API handle are ready, so code reaching the
        // screen through getInstance finds them set.
        instance = this;
        findViewById(R.id.waimaiView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToMiniProgram();
            }
        });

        // Shown while the flag is true, also when it is unset; agreeing clears it and records
        // SP_FIRST_PRIVATE_AGREE, while declining finishes and removes every app task.
        boolean flag = FeatureFlags.getBoolean("SP_FIRST_PRIVATE_PROTOCOL", true);
        if(flag){
            View view = LayoutInflater.from(this).inflate(R.layout.private_protocol_layout,null);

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
                            ActivityManager am = (ActivityManager) LoginWeixinActivity.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

                            List<ActivityManager.AppTask> appTaskList = am.getAppTasks();

                            for (ActivityManager.AppTask task : appTaskList) {
                                task.finishAndRemoveTask();

                            }
                        }
                    })
                    .create();
            // Non-cancelable and resized after show() to 90% by 70% of the screen, e.g. 1080x1920
            // gives 972x1344; the buttons exist only after show(), so they are coloured
            // afterwards.
            dialog.setCancelable(false);
            dialog.show();

            DisplayMetrics   d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
            dialog.getWindow().setLayout(d.widthPixels * 9 / 10, d.heightPixels * 7 / 10);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            WebView web=(WebView) view.findViewById(R.id.proWeb1);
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
    }
    @Override
    public void onDestroy() {
        // The static reference is cleared after the base teardown, but only while it still points
        // to this instance, so a newer live instance keeps it.
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
    public IWXAPI getWxApi(){
        return  wxApi;
    }

    public void jumpToMiniProgram() {
        showPressAlertlog("送外卖是微信小程序功能，需使用微信APP，是否同意跳转?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Builds a fresh WeChat handle from the static instance instead of reusing wxApi,
                // then launches the mini program.
                IWXAPI api = WXAPIFactory.createWXAPI(LoginWeixinActivity.getInstance(), "YOUR_WECHAT_APP_ID");
                ShareHelper.launchMiniProgram(api, "YOUR_MINI_PROGRAM_ID", "");
            }
        }, null);


    }
}
