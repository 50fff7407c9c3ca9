/*
 * Runs the full-screen splash that decides where the user goes after launch. If the policy is
 * already accepted, the presenter checks the login with this activity as its ResultCallback3, and
 * onSuccess or onFailure may show an update, network or account dialog first. Otherwise the flow
 * goes straight to proceedToNext. Every path ends in proceedToNext, which keeps the splash up
 * until 2500 ms after startTime. enterNextActivity then picks CompanyBoxActivity, MainActivity or
 * ChooseUseActivity. A delayed navigation is stored in pendingRunnable so that pressing back or
 * destroying the activity can cancel it.
 */
package com.alvilix.app.ui.activity.splash;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.account.UserEntity;

import javax.inject.Inject;

import unnamed.ActivitySplashV2Binding;
import unnamed.Logger3;
import unnamed.ApiError2;
import unnamed.ApkDownloadUtil;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.DualListener;
import unnamed.HostConfig;
import unnamed.NetworkUtils;
import unnamed.PhoneTextUtils;
import unnamed.FeatureFlags;
import unnamed.ResultCallback3;
import unnamed.SplashPresenter;

public class SplashV2Activity extends BaseDIActivity implements DualListener, ResultCallback3<LoginCheckEntity> {

    @Inject
    public SplashPresenter presenter;

    /**
     * Runs the delayed navigation. It is kept apart from messageHandler, which gets download
     * progress.
     */
    private Handler handler = new Handler();
    private Runnable pendingRunnable;
    /**
     * The timestamp that the 2500 ms minimum splash time is measured from. It is set only when the
     * policy is not accepted or in onCancel, so otherwise it stays 0.
     */
    private long startTime;
    /**
     * Set only in handleLoginCheck. While it is null, enterNextActivity always opens
     * ChooseUseActivity, whatever showLogin says.
     */
    private UserEntity userEntity;
    private android.app.ProgressDialog downloadDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saves the currently selected host under a feature-flag key before the layout is bound.
        FeatureFlags.put("SP_SELECTED_HOST", HostConfig.getSelectedHost());
        ActivitySplashV2Binding binding = (ActivitySplashV2Binding) bindContentView(R.layout.activity_splash_v2);
        binding.setPresenter(presenter);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // If startTime is still 0 when a login result arrives, currentTime minus 0 is far above
        // 2500, so navigation happens at once with no posted delay.
        if (presenter.isPolicyAccepted()) {
            presenter.checkLogin(this);
        } else {
            startTime = System.currentTimeMillis();
            proceedToNext(false);
        }
        // The push SDK is started on both branches, without waiting for the login check.
        presenter.initPushSdk(this);

        setScreenTimeout();
    }
    @Override
    public void onDestroy() {
        // Removes the posted navigation so that a destroyed activity does not start the next
        // screen.
        cancelPendingNavigation();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        cancelPendingNavigation();
        super.onBackPressed();
    }

    @NonNull
    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCancel() {
        // Restarts the 2500 ms minimum splash window from now.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(LoginCheckEntity userEntity) {
        if (userEntity != null) {
            handleLoginCheck(userEntity);
        }else {
            // A null entity leaves userEntity unset, so this always ends at ChooseUseActivity,
            // even when the policy is accepted.
            proceedToNext(presenter.isPolicyAccepted());
        }
        // The time logged is measured from startTime, so it is the whole wait since launch when
        // startTime is 0.
        UmengAnalytics.logLoginTimemark(this, System.currentTimeMillis() - startTime, "requestLoginToken:success");
    }

    @Override
    public void onFailure(ApiError2 apiError) {
        if (apiError.getCode() == 1004) {
            //网络连接失败
            showNetworkErrorDialog();
        }else if (apiError.getCode() == 5003) {
            //用户账号限制
            presenter.initSdks();
            showAccountLimitedDialog();
        }else if (apiError.getCode() == 401) {
            presenter.initSdks();
            // On 401 the SDKs are still started, and then the user is always sent to
            // ChooseUseActivity.
            proceedToNext(false);
        } else {
            // userEntity has not been set on this path, so the result is ChooseUseActivity
            // whatever the policy flag is.
            proceedToNext(presenter.isPolicyAccepted());
        }
        UmengAnalytics.logLoginTimemark(this, System.currentTimeMillis() - startTime, "requestLoginToken:" + apiError.getMessage());
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the activity, so the user never
     * gets past the splash on this path.
     */
    private void showAccountLimitedDialog() {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.action_msg));
        builder.setMessage(getString(R.string.account_user_limited, AppSettings.getServiceNumber()));
        builder.setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    private void showNetworkErrorDialog() {
        if (isFinishing()) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.dialog_send_failed_title))
                .setMessage(R.string.net_error_notconected)
                .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Navigation is tied to dismissal rather than to the button, so any way of closing the
        // dialog continues to ChooseUseActivity.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                proceedToNext(false);
            }
        });
        builder.create().show();
    }


    private void showUpdateDialog(final boolean force, String desc) {
        if (isFinishing()) {
            return;
        }

        // An optional update whose reminder is not due yet is skipped without a dialog, and the
        // flow goes on as logged in.
        if (!force && !AppSettings.isUpdateTipsDue() ) {
            proceedToNext(true);
            return;
        }
        // Records when the prompt was shown, which isUpdateTipsDue uses to hold back the next
        // optional prompt.
        AppSettings.saveUpdateTipsTime();

        String description;
        if (PhoneTextUtils.isBlank(desc)) {
            description = getString(R.string.version_check_new_version);
        } else {
            description = desc;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.action_msg))
                .setMessage(description)
                .setPositiveButton(getString(R.string.action_download_update), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startDownload(force);
                    }
                })
                .setCancelable(false);

        // With force true on a non-mobile network there is no negative button, and the dialog
        // cannot be cancelled, so the only choice is to download.
        boolean isMobileNet = NetworkUtils.isMobileNet(this);
        Logger3.log("showUpdateDialog isMobileNet :" + isMobileNet);
        // a forced update may only be postponed on a mobile network
        if (!force || isMobileNet) {
            builder.setNegativeButton(getString(R.string.action_next_time), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    proceedToNext(true);
                }
            });
        }

        builder.create().show();
    }

    private void startDownload(boolean force) {
        // Progress 0 creates and shows the progress dialog before the download starts reporting.
        updateDownloadProgress(0);
        ApkDownloadUtil.downloadApk(SplashV2Activity.this, messageHandler);
    }

    /**
     * For each message, what is either a percent for updateDownloadProgress or 4004, which is
     * checked first and only closes the progress dialog.
     */
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 4004){
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
                return;
            }
            updateDownloadProgress(msg.what);
        }

    };

    /**
     * Example: if startTime was 1000 ms ago, the navigation is posted with a 1500 ms delay. If
     * 3000 ms have passed, it runs at once.
     */
    private void proceedToNext(boolean showLogin) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - startTime > 2500) {
            enterNextActivity(showLogin);
        } else {
            postEnterNextActivity(showLogin, 2500 - (currentTime - startTime));
        }
    }

    private void postEnterNextActivity(boolean showLogin, long dueTime) {
        // Only the latest runnable is kept, so cancelPendingNavigation can remove only the most
        // recent posted navigation.
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                enterNextActivity(showLogin);
            }
        };
        handler.postDelayed(pendingRunnable, dueTime);
    }

    private void cancelPendingNavigation() {
        Handler mHandler = this.handler;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null && mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    private void enterNextActivity(boolean showLogin) {
        // If the company is null, its name is blank, or the name contains the fixed sample string,
        // the user goes to CompanyBoxActivity with the entity as an extra. Otherwise the user goes
        // to MainActivity.
        if (showLogin && userEntity != null) {
            if( userEntity.getCompany() == null || PhoneTextUtils.isBlank(userEntity.getCompany().getName())
                    ||userEntity.getCompany().getName().contains("示例公司")) {
                Logger3.log("SplashV2Activity", "enterNextActivity CompanyBoxActivity----");
                Intent intent = new Intent();
                intent.putExtra("LOGIN_SETCOMPANY", userEntity);
                this.navigateWithIntent(intent, CompanyBoxActivity.class);
            } else {
                Logger3.log("SplashV2Activity", "enterNextActivity MainTmpActivity----");
                launchActivity(MainActivity.class);
            }
        }else{
            Logger3.log("SplashV2Activity", "enterNextActivity LoginActivity----");
            launchActivity(ChooseUseActivity.class);
        }
    }

    private void setScreenTimeout() {
        try {
            // Sets the system screen-off timeout to 60000 ms. Any exception, such as a
            // SecurityException when the app may not write system settings, is printed and
            // ignored.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                    60000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleLoginCheck(LoginCheckEntity userEntity) {
        presenter.handleLoginCheck(userEntity);

        // This must be stored before proceedToNext runs, because enterNextActivity uses it to
        // choose MainActivity or CompanyBoxActivity.
        this.userEntity = userEntity;
        // The push SDK's client id becomes the account's push alias.
        presenter.registerGetuiAlias(userEntity);

        // This build's version number is compared to the server's. A server value of 250 makes
        // needUpdate true, while 247 or less skips the update.
        int currentVersion = 247;
        int serverVersion = userEntity.getCurrentSystemVer();

        boolean needUpdate = serverVersion > currentVersion;
        boolean forceUpdate = userEntity.isForceUpgrade();
        // When an update is needed but presenter.isRegistered() is true, the update dialog is
        // skipped and the user goes on as logged in.
        if (!needUpdate || presenter.isRegistered()) {
            if (needUpdate) {
                Logger3.log("[version update] update cancle cause hasUnsendOrPre input calls");
            }
            proceedToNext(true);
        } else {
           showUpdateDialog(forceUpdate, userEntity.getUpdateDesc());
        }
    }

    private void updateDownloadProgress(int process) {
        try {
            if (this.downloadDialog == null) {
                this.downloadDialog = new ProgressDialog(this);
                this.downloadDialog.setProgressStyle(
                        ProgressDialog.STYLE_HORIZONTAL);
                this.downloadDialog.setCancelable(false);
                this.downloadDialog.setCanceledOnTouchOutside(false);
                this.downloadDialog.setTitle("下载中");
                downloadDialog.setMax(100);
            }
            // Values above 100 never reopen the dialog, so a final value over 100 closes it
            // without showing it again.
            if (!downloadDialog.isShowing() && process <= 100) {
                downloadDialog.show();
            }
            // Only forward steps are applied. If progress is at 40 and 30 arrives, the call
            // returns, and if 55 arrives, 15 is added.
            int incrementValue = process - downloadDialog.getProgress();
            if (incrementValue < 0) {
                return;
            }
            downloadDialog.incrementProgressBy(incrementValue);
            if (process > 100) {
                if (downloadDialog != null && downloadDialog.isShowing()) {
                    downloadDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
