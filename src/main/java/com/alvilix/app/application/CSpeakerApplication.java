/*
 * Publishes this Application through a static instance, upgrades stored flags on start, and sends
 * API errors posted on RxBus back to the main thread. onCreate subscribes this object as the
 * Consumer of ApiError2 events, and accept reacts only to code 403 by calling authHandler.
 * initSdks sets up the third-party SDKs and the log collector that onTerminate stops;
 * initLibraries starts ClientIdHolder and releases the login helper that initSdks set up.
 * handleError turns most other error codes into a toast.
 */
package com.alvilix.app.application;

import android.content.Context;
import android.content.res.Configuration;

import com.alvilix.app.umenglog.UmengAnalytics;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.internal.functions.Functions;

import unnamed.Logger3;
import unnamed.ApiError2;
import unnamed.AppSettings;
import unnamed.ClientIdHolder;
import unnamed.FeatureFlags;
import unnamed.GyLoginHelper;
import unnamed.LogCollector;
import unnamed.LogWatcherFileUtil;
import unnamed.PhoneTextUtils;
import unnamed.RxBus;
import unnamed.SdkInitializer;
import unnamed.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CSpeakerApplication extends BaseApplication implements Consumer<ApiError2> {

    public Disposable subscription;

    public static CSpeakerApplication getInstance() {
        return instance;
    }

    public static CSpeakerApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so any code run from there that calls getInstance
        // already gets this object.
        instance = this;
        super.onCreate();

        // With the default 0, a first launch stores 247 and sets SP_SHOW_INTRODUCE to true; a
        // later launch reads 247 and skips the block.
        int oldVersion = FeatureFlags.getInt("SP_CURRENT_VERSION", 0);
        if (oldVersion < 247) {
            FeatureFlags.putInt("SP_CURRENT_VERSION", 247);
            FeatureFlags.putBoolean("SP_SHOW_INTRODUCE", true);
        }

        if (subscription == null || !subscription.isDisposed()) {
            // ApiError2 events, such as the 403 that BaseActivity.onEvent posts, are delivered on
            // the main thread to accept below.
            subscription = RxBus.getInstance().observe(null, ApiError2.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this);
        }
    }

    @Override
    public void accept(ApiError2 ht) throws Exception {
        // 403: authorization timed out
        if (ht.getCode() == 403) {
            authHandler.onAuthTimeout();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        LogCollector.getInstance().stop();

        super.onTerminate();
    }

    public void initLibraries() {
        ClientIdHolder.start(this);

        GyLoginHelper.release(this);
    }

    public boolean isPressAudioOpen() {
        return FeatureFlags.getBoolean("SP_PRESSAUDIO_OPEN", false);
    }

    public boolean isSupportedDevice(){
        return AppSettings.isScanAudioActive();
    }

    public void initSdks() {
        SdkInitializer.init(this);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // With an empty consumer, errors RxJava cannot deliver to a subscriber are dropped instead
        // of going to its default handling.
        RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());

        MMKV.initialize(this);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        LogWatcherFileUtil.getInstance().init(this);
        // Logging stays on unless SP_SETTING_LOGFLAG was stored as false; the collector started
        // here is stopped in onTerminate.
        if (FeatureFlags.getBoolean("SP_SETTING_LOGFLAG", true)) {
            Logger3.setLogEnabled(true);
            LogCollector.getInstance().start(this);
        } else {
            Logger3.setLogEnabled(false);
        }

        ClientIdHolder.init(this);
        // one-key login SDK; initLibraries() releases it again
        GyLoginHelper.init2(this);

        UmengAnalytics.preInitFromManifest(this);
    }

    public IWXAPI wxApi;

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public final void handleError(final ApiError2 err) {
        int errorCode = err.getCode();
        // Codes 1000, 1006, 5001, 5003 and 5004 never toast; any other code toasts its message
        // unless it is blank, e.g. code 404 with "Not found" shows "Not found", while 5001 shows
        // nothing.
        if (errorCode != 1000 && errorCode != 1006 && errorCode != 5001 && errorCode != 5003 && errorCode != 5004) {
            String msg = err.getMessage();
            if (!PhoneTextUtils.isBlank(msg)) {
                ToastUtils.showToast(CSpeakerApplication.this, msg);
            }
        }
    }
}
