/*
 * Runs the app's main screen and relays requests from other code to a bound push service reached
 * through the GoPushService binder interface. Static request methods find the one live instance
 * and post coded messages to its WeakHandler on the main looper. handleMessage then calls the
 * service only while its binder is alive. onCreate stores the instance, starts and binds the
 * service (at once, or after the first-run dialog closes), registers the unsend-check alarm
 * receiver and handles an openapp deep link, and onDestroy undoes these steps. The activity also
 * throttles offline checks, swaps the tab red point, handles share callbacks and needs a second
 * back press to exit.
 */
package com.alvilix.app.ui.activity.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.util.WeakHandler;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import unnamed.ActivityMainTmpBinding;
import unnamed.ActivityUtil;
import unnamed.AppSettings;
import unnamed.BaseReqCallback;
import unnamed.BasePresenter;
import unnamed.DateUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.FeatureFlags;
import unnamed.GoPushService;
import unnamed.Logger3;
import unnamed.MainViewModel;
import unnamed.RxPermissions;
import unnamed.SettingPresenter;
import unnamed.SoundPoolManager;
import unnamed.ToastUtils;
import unnamed.UnsendAlarmManager;

/**
 * APP主页
 */

public class MainActivity extends BaseDIActivity implements WeakHandler.MessageCallback {

    /**
     * Message code whose obj holds the text for the progress view; handleMessage calls
     * obj.toString(), so the text must not be null.
     */
    public static final int MSG_SHOW_LOADING = 30001;

    /**
     * Message code that makes handleMessage hide the loading view.
     */
    public static final int MSG_HIDE_LOADING = 30002;

    public static final int REQUEST_CODE_MAIN = 3001;

    @Inject
    public SettingPresenter accountRepository;
    public BackListener backListener;
    public SearchListener searchListener;

    /**
     * Set in onCreate and cleared in onDestroy. Every static request method checks it for null and
     * only logs when no main activity exists.
     */
    public static MainActivity instance;

    /**
     * Codes handled in handleMessage. Those that reach the push service are dropped with a log
     * line unless the binder is alive at handling time.
     */
    public static final int MSG_CHECK_PUSH_CONNECT = 60001;
    public static final int MSG_SYNC_OFFLINE_RECORD = 60002;
    public static final int MSG_CHECK_OFFLINE = 60003;
    public static final int MSG_CRM_SHORT = 60004;
    public static final int MSG_MARK = 60005;
    public static final int MSG_MARK_SEARCH = 60006;
    public static final int MSG_TAB_MIDDLE_CHECK = 60007;
    public static final int MSG_MARK_DELETE = 60008;

    @Inject
    public MainViewModel mainPresenter;

    /**
     * Taken from the data binding in onCreate. Tab index 1 is the tab used by the red-point swap
     * and by the earn deep link.
     */
    public TabLayout tabLayout;

    /**
     * Layout currently set as tab 1's custom view. It starts at 0, so the first updateTabRedPoint
     * call always differs from it.
     */
    public int tabLayoutResId;

    /**
     * Created first in onCreate, before instance is assigned, so a static sender that sees the
     * instance finds a handler on the main looper.
     */
    public WeakHandler messageHandler;

    /**
     * True between onServiceConnected and either onServiceDisconnected or stopPushService.
     */
    public boolean pushBound = false;
    public MainSettingDialog settingDialog;
    public GoPushService pushService;
    /**
     * Non-null only after startPushService has both started and bound the service. stopPushService
     * uses it to stop the same component.
     */
    public Intent pushIntent;

    /**
     * When the service process dies, this removes the old death link and binds again with the same
     * connection. The new onServiceConnected replaces pushService and links this recipient to the
     * fresh binder.
     */
    public final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Logger3.debug(">>>>  enter iGoPushService binderDied !!!!");
            if (null != pushService) {
                pushService.asBinder().unlinkToDeath(deathRecipient, 0);
                Logger3.debug(">>>>  ==================rebindService PushService =======================");
                bindService(new Intent(MainActivity.this, PushService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    };

    /**
     * Turns the raw binder into a GoPushService proxy with Stub.asInterface and watches it for
     * death. If linkToDeath throws because the binder is already dead, only the trace is printed,
     * and handleMessage's isBinderAlive checks keep calls from reaching it.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            pushService = GoPushService.Stub.asInterface(binder);
            pushBound = true;
            try {
                pushService.asBinder().linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared; pushService keeps the old proxy, which is why every
            // service call first checks isBinderAlive.
            pushBound = false;
        }
    };

    /**
     * Posts at once without removing earlier copies, so repeated calls queue repeated syncs.
     */
    public static void sendOfflineSyncRequest() {
        if (instance != null) {
            instance.messageHandler.sendEmptyMessage(MSG_SYNC_OFFLINE_RECORD);
        } else {
            Logger3.debug("readOfflineRecordFromGoim error: mMainActivity is null");
        }
    }

    /**
     * Returns silently when auto-search is off. Removing the pending copy before posting means
     * only the latest phone is sent: two calls in the same main-thread turn send only the second
     * number.
     */
    public static void sendCrmShortRequest(String phone) {
        if (!AppSettings.isAutoSearchActive()) return;
        if (instance == null) {
            Logger3.debug("sendCrmShortReq error: mMainActivity is null");
            return;
        }
        if (instance.messageHandler != null) {
            Message msg = instance.messageHandler.obtainMessage(MSG_CRM_SHORT, phone);
            instance.messageHandler.removeMessages(MSG_CRM_SHORT);
            instance.messageHandler.sendMessageDelayed(msg, 1);
        } else {
            Logger3.debug("sendCrmShortReq error: mMainActivity.mHandler is null");
        }
    }

    /**
     * Posts MSG_MARK_DELETE, which handleMessage turns into a mark call with "REMOVE". The 50 ms
     * delay plus removeMessages collapses a burst of calls to the last phone.
     */
    public static void sendMarkRequest(String phone) {
        if (instance == null) {
            Logger3.debug("sendMarkReq error: mMainActivity is null");
            return;
        }
        if (instance.messageHandler != null) {
            Message msg = instance.messageHandler.obtainMessage(MSG_MARK_DELETE, phone);
            instance.messageHandler.removeMessages(MSG_MARK_DELETE);
            instance.messageHandler.sendMessageDelayed(msg, 50);
        } else {
            Logger3.debug("sendMarkReq error: mMainActivity.mHandler is null");
        }
    }

    /**
     * The flag travels as arg1 (1 or 0); handleMessage maps 1 to a non-empty third mark argument
     * and 0 to an empty one. Bursts within 50 ms keep only the last request.
     */
    public static void sendMarkRequestWithFlag(String phone, boolean flag) {
        if (instance == null) {
            Logger3.debug("sendMarkReq error: mMainActivity is null");
            return;
        }
        if (instance.messageHandler != null) {
            Message msg = instance.messageHandler.obtainMessage(MSG_MARK, phone);
            msg.arg1 = flag ? 1 : 0;
            instance.messageHandler.removeMessages(MSG_MARK);
            instance.messageHandler.sendMessageDelayed(msg, 50);
        } else {
            Logger3.debug("sendMarkReq error: mMainActivity.mHandler is null");
        }
    }

    /**
     * Same coalescing as the other mark requests: within 50 ms only the last key is searched.
     */
    public static void sendMarkSearchRequest(String key) {
        if (instance == null) {
            Logger3.debug("sendMarkSearchReq error: mMainActivity is null");
            return;
        }
        if (instance.messageHandler != null) {
            Message msg = instance.messageHandler.obtainMessage(MSG_MARK_SEARCH, key);
            instance.messageHandler.removeMessages(MSG_MARK_SEARCH);
            instance.messageHandler.sendMessageDelayed(msg, 50);
        } else {
            Logger3.debug("sendMarkSearchReq error: mMainActivity.mHandler is null");
        }
    }

    /**
     * A 100 ms delay with removal merges bursts into one check. checkForOffline also applies its
     * own one-minute throttle.
     */
    public static void checkForOfflineStatic() {
        if (instance == null) {
            Logger3.debug("checkForOffline error: mMainActivity is null");
            return;
        }
        if (instance.messageHandler != null) {
            instance.messageHandler.removeMessages(MSG_CHECK_OFFLINE);
            instance.messageHandler.sendEmptyMessageDelayed(MSG_CHECK_OFFLINE, 100);
        } else {
            Logger3.debug("checkForOffline error: mMainActivity.mHandler is null");
        }
    }

    /**
     * With delay true the check runs 30 seconds later, otherwise at once. Either way it replaces a
     * pending check, so each onResume pushes the next check 30 s ahead.
     */
    public static void checkGoImConnection(boolean delay) {
        if (instance != null) {
            instance.messageHandler.removeMessages(MSG_CHECK_PUSH_CONNECT);
            if (delay) {
                instance.messageHandler.sendEmptyMessageDelayed(MSG_CHECK_PUSH_CONNECT, 30000);
            } else {
                instance.messageHandler.sendEmptyMessage(MSG_CHECK_PUSH_CONNECT);
            }
        } else {
            Logger3.debug("checkGoImConnection error: mMainActivity is null");
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return mainPresenter;
    }

    /**
     * Set to the current time in onCreate, so any offline check within the first minute returns
     * early.
     */
    public long lastOfflineCheckTime;
    /**
     * One minute in milliseconds. It serves as the throttle between checks and as the lower bound
     * of a call's age in checkForOffline.
     */
    private static final long OFFLINE_CHECK_INTERVAL = 60000;
    /**
     * Group date passed to the last download, compared on the next check to count repeats of the
     * same stale date.
     */
    public long lastGroupDate;
    /**
     * Consecutive checks that found the same stale group date; checkForOffline stops downloading
     * once it passes 10.
     */
    public int offlineRetryCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the handler exists before instance is published, the binding gets
        // its view model before start, and initData runs after start.
        super.onCreate(savedInstanceState);
        messageHandler = new WeakHandler<>(getMainLooper(), this);
        messageHandler.setCancelOnDestroy(true);
        UmengAnalytics.init(getApplicationContext());
        CSpeakerApplication.getInstance().initSdks();
        ActivityUtil.register(this);
        accountRepository.setListener(null);
        ActivityMainTmpBinding dataBinding = (ActivityMainTmpBinding) bindContentView(R.layout.activity_main_tmp, false);
        dataBinding.setViewModel(mainPresenter);

        // Publishing the instance enables the static request methods from here on.
        instance = this;
        if (CSpeakerApplication.getInstance().isPressAudioOpen())
            SoundPoolManager.getInstance().initDefault();
        AppSettings.checkAppVersionUpgrade();
        mainPresenter.start();
        // The flag is cleared on first launch, which shows the default-features dialog; closing
        // it starts the push service and requests permissions, as the other branches do at once.
        if (FeatureFlags.getBoolean("SP_FIRST_USE_APP_320", true)) {
            FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false);
            showSettingDialogIfAlive();
        } else {
            if (FeatureFlags.getBoolean("SP_FIRST_LOGIN_320", false)) {
                startPushService();
                requestPermissions();
            } else {
                startPushService();
                requestPermissions();
            }
        }
        // Runs after the push-service branch, whichever of them was taken above.
        mainPresenter.initData();
        autoRefresh = false;
        Log.i("MainActivity", "onCreate: MainActivity !!!");

        // Assigned before handleDeepLink, so the delayed tab-select message finds the tab layout.
        tabLayout = dataBinding.tabLayout;

        // 注册 AlarmManager 广播 (未发送信息定时检查)
        registerAlarmReceiver();

        // 初始化检查计时器
        lastOfflineCheckTime = System.currentTimeMillis();

        // 处理 openapp 深度链接跳转
        handleDeepLink();
    }

    /**
     * Acts only on ACTION_VIEW launch intents with a data URI, and matches the URI path exactly.
     * The earn path selects tab 1 through a handler message 500 ms later, the member path opens
     * VipInfoActivity, and any other path is ignored.
     */
    public final void handleDeepLink() {
        Logger3.info("handleDeepLink ------->>>  start:" + getIntent().getAction() + " data:" + getIntent().getData());
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri data = getIntent().getData();
            if (data != null) {
                String path = data.getPath();
                Logger3.info("handleDeepLink ------->>>  path：" + path);
                if ("/openapp/earn".equals(path)) {
                    Logger3.info("handleDeepLink ------->>>  jump to earn");
                    if (messageHandler != null)
                        messageHandler.sendEmptyMessageDelayed(MainActivity.MSG_TAB_MIDDLE_CHECK, 500);
                } else if ("/openapp/member".equals(path)) {
                    Logger3.info("handleDeepLink ------->>>  jump to member");
                    openActivity(VipInfoActivity.class);
                }
            }
        }
    }

    public BroadcastReceiver alarmReceiver;
    public boolean alarmReceiverRegistered = false;

    /**
     * Does nothing when the unsend check setting is off, leaving alarmReceiver null. Otherwise it
     * creates the alarm task, registers the receiver and then schedules or stops the alarm by the
     * presenter's pending-order result.
     */
    public void registerAlarmReceiver() {
        if (!AppSettings.isUnsendCheckOpen()) {
            return;
        }

        UnsendAlarmManager.getInstance(this).createTaskAlarmManager();

        alarmReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    String action = intent.getAction();
                    if ("ALARM_UNSEND_CHECK".equals(action)) {
                        Logger3.info("ALARM----------->> ALARM_UNSEND_CHECK Broadcast Receivered!");

                        // Each broadcast re-runs handlePendingOrder: true reschedules the next
                        // alarm, false stops it, so the alarm keeps firing only while that call
                        // reports pending work.
                        if (mainPresenter.handlePendingOrder()) {
                            UnsendAlarmManager.getInstance(MainActivity.this).rescheduleAlarm();
                        } else {
                            UnsendAlarmManager.getInstance(MainActivity.this).stopAlarm();
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter("ALARM_UNSEND_CHECK");
        registerReceiver(alarmReceiver, filter);
        // The flag lets releaseAlarmReceiver unregister exactly once.
        alarmReceiverRegistered = true;

        if (mainPresenter.handlePendingOrder()) {
            // 广播已经注册,这个时候可以启动定时器
            UnsendAlarmManager.getInstance(this).scheduleAlarm();
        } else {
            UnsendAlarmManager.stopAlarm();
        }
    }

    public final boolean handleScanResult(String resultValue) {
        if (resultValue != null && !resultValue.isEmpty()) {
            if (!resultValue.startsWith("http:") && !resultValue.startsWith("https:") && !resultValue.startsWith("www.")) {
                // 不支持的扫描结果
                if (resultValue.endsWith("==")) {
                    Toast.makeText(this, "抱歉，暂不支持微信链接", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "暂不支持该扫描结果：" + resultValue, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wraps the text in a MSG_SHOW_LOADING message. A delay of 0 or less posts it at once; a
     * positive delay postpones the progress view by that many milliseconds.
     */
    public void sendDelayedMessage(String msg, long delayMillis) {
        Message message = new Message();
        message.what = MSG_SHOW_LOADING;
        message.obj = msg;
        if (delayMillis > 0) {
            messageHandler.sendMessageDelayed(message, delayMillis);
        } else {
            messageHandler.sendMessage(message);
        }
    }

    public void refreshData() {
        mainPresenter.refresh();
    }

    /**
     * Chooses the red-point layout when the current time has reached the stored
     * SP_LAST_INCREMENT_TIME (default 0, so a missing value shows the red point) and the plain
     * layout otherwise. It returns early when the chosen layout is already current. The old custom
     * view is detached from its parent before the new layout is set.
     */
    public void updateTabRedPoint() {
        if (tabLayout == null) return;
        TabLayout.Tab tabIncrement = tabLayout.getTabAt(1);
        if (tabIncrement == null) return;
        long lastUpdateTime = FeatureFlags.getLong("SP_LAST_INCREMENT_TIME", 0L);
        if (System.currentTimeMillis() >= lastUpdateTime) {
            if (tabLayoutResId == R.layout.layout_tab_increment_redpoint)
                return;
            tabLayoutResId = R.layout.layout_tab_increment_redpoint;
            View redView = tabIncrement.getCustomView();
            if (redView == null) return;
            ViewParent redParent = redView.getParent();
            if (redParent == null) return;
            ((ViewGroup) redParent).removeView(redView);
            tabLayout.getTabAt(1).setCustomView(tabLayoutResId);
        } else {
            if (tabLayoutResId == R.layout.layout_tab_increment)
                return;
            tabLayoutResId = R.layout.layout_tab_increment;
            View redView = tabIncrement.getCustomView();
            if (redView == null) return;
            ViewParent redParent = redView.getParent();
            if (redParent == null) return;
            ((ViewGroup) redParent).removeView(redView);
            tabLayout.getTabAt(1).setCustomView(tabLayoutResId);
        }
    }

    /**
     * Despite the name, it posts MSG_HIDE_LOADING, so the handler hides the loading view.
     */
    public void postRefreshMessage() {
        messageHandler.sendEmptyMessage(MSG_HIDE_LOADING);
    }

    public void setAllowNotify(boolean allowNotify) {
        mainPresenter.setAllowNotify(allowNotify);
    }

    public void setPushEnabled(boolean pushEnabled) {
        mainPresenter.setPushEnabled(pushEnabled);
    }

    /**
     * Zero delay shows the given text in the progress view on the next handler turn.
     */
    public void sendMessageNow(String message) {
        sendDelayedMessage(message, 0);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    /**
     * Phones are processed only when the presenter's call mode is 1; other modes drop them.
     */
    public void onCallRecordReceived(String phone) {
        if (mainPresenter.getCallMode() == 1) {
            mainPresenter.processCallRecord(phone);
        }
    }

    /**
     * Skips when the last check ran within one minute. If no group exists or the newest group is
     * at most five minutes old, a latest call aged strictly between one and five minutes triggers
     * an offline sync: a call 3 minutes old syncs, one 30 s old does not. A staler group triggers
     * a group download instead.
     */
    public final void checkForOffline() {
        if (lastOfflineCheckTime > 0 && System.currentTimeMillis() - lastOfflineCheckTime <= OFFLINE_CHECK_INTERVAL) {
            return;
        }
        GroupEntity entity = mainPresenter.getLatestGroup();
        Logger3.info("---checkForOffline start---");
        if (entity == null || System.currentTimeMillis() - entity.getDate() <= 5 * 60 * 1000) {
            if (entity == null)
                offlineRetryCount = 0;
            // 1分钟 ~ 5分钟 的通话记录 , 判定是否是离线记录
            PhoneCall phoneCall = mainPresenter.getLatestPhoneCall();
            if (phoneCall != null) {
                // A call with no date counts as 0 and is skipped by the date > 0 test.
                long date = phoneCall.getDate() == null ? 0 : phoneCall.getDate().getTime();
                if (date > 0) {
                    if (System.currentTimeMillis() - date > OFFLINE_CHECK_INTERVAL && System.currentTimeMillis() - date < 5 * 60 * 1000) {
                        Logger3.info("--- checkForOffline readOfflineRecordFromGoim ---");
                        sendOfflineSyncRequest();
                    }
                }
            }

        } else {
            // 分组数据超过5分钟未更新
            if (lastGroupDate == entity.getDate())
                offlineRetryCount++;
            else {
                offlineRetryCount = 0;
            }
            // This early return skips the timestamp update at the end, so the one-minute throttle
            // does not apply to later calls on this path.
            if (offlineRetryCount > 10) return;

            lastGroupDate = entity.getDate();
            Logger3.info("--- checkForOffline downloadGroupDataNoback ---");
            mainPresenter.downloadGroupDataNoback(lastGroupDate,new BaseReqCallback<PhoneStateListEntity>() {
                @Override
                public void onReqSuccess(PhoneStateListEntity data) {
                    Logger3.info("checkForOffline downloadGroupDataNoback success >>>> " + lastGroupDate);
                }
            });
        }

        // Reached by the recent-group path and by each download attempt, which restarts the
        // one-minute throttle.
        lastOfflineCheckTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        // Each return to the screen schedules a push connection check 30 s later and refreshes the
        // presenter.
        super.onResume();
        checkGoImConnection(true);
        refreshData();
    }

    /**
     * When the activity is finishing, no dialog is shown, so its onDismiss never starts the push
     * service or asks for permissions.
     */
    public void showSettingDialogIfAlive() {
        if (!isFinishing())
            showSettingDialog();
    }

    /**
     * The dialog cannot be cancelled, so only its own controls close it. Closing it starts the
     * push service and requests permissions; confirming forwards to the search listener if one is
     * set.
     */
    public final void showSettingDialog() {
        settingDialog = MainSettingDialog.newInstance(this);
        settingDialog.setUser(mainPresenter.getUser());
        settingDialog.setCancelable(false);
        settingDialog.show(getSupportFragmentManager(), "mainSettingDialog");
        settingDialog.setListener(new MainSettingDialog.MainSettingListener() {
            @Override
            public void onConfirm() {
                if (searchListener != null)
                    searchListener.onSettingsClick();
            }

            @Override
            public void onDismiss() {
                startPushService();
                requestPermissions();
            }
        });
    }

    /**
     * startService keeps the service running apart from the binding, and bindService delivers the
     * binder to serviceConnection. If either call throws, the trace is printed and pushIntent
     * stays unset, so stopPushService does nothing.
     */
    public final void startPushService() {
        try {
            Logger3.info("========== startPushService from main Activity==============");
            Intent iPush = new Intent(MainActivity.this, PushService.class);
            startService(iPush);
            bindService(iPush, serviceConnection, Context.BIND_AUTO_CREATE);
            pushIntent = iPush;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopPushService() {
        // pushIntent makes a second call a no-op. This method runs from both onFinishCleanup and
        // onDestroy, and unbindService throws on a connection that is not bound.
        if (pushIntent != null) {
            pushBound = false;
            unbindService(serviceConnection);
            stopService(pushIntent);
            pushIntent = null;
        }
    }

    @Override
    public void onFinishCleanup() {
        // Stops the push service before the base class finishes its own cleanup.
        stopPushService();
        super.onFinishCleanup();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads presenter data when the activity comes back from the stopped state.
        mainPresenter.reload();
    }

    @Override
    public void onDestroy() {
        // Runs before instance is cleared. Afterwards static senders only log, and the alarm
        // receiver is released.
        stopPushService();
        instance = null;
        releaseAlarmReceiver();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The setting dialog is dismissed if showing and dropped. Nothing here shows it again,
        // since only onCreate's first-use branch opens it.
        super.onPause();
        if (settingDialog != null) {
            if (settingDialog.getDialog() != null && settingDialog.getDialog().isShowing())
                settingDialog.dismiss();
            settingDialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (pushService != null && pushService.asBinder() != null && !pushService.asBinder().isBinderAlive()) {
            try {
                pushService.asBinder().linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        // Runs on the main looper. Each service case needs a non-null, live binder (and a non-null
        // obj where a phone or key is passed). Otherwise it logs and drops the message without
        // retrying; a RemoteException from a call is only printed.
        switch (msg.what) {
            case MSG_SHOW_LOADING:
                showProgress(false, msg.obj.toString());
                break;
            case MSG_HIDE_LOADING:
                hideLoading();
                break;
            case MSG_CHECK_PUSH_CONNECT:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive()) {
                    try {
                        pushService.checkPushConnect();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> checkPushConnect error: iGoPushService is null");
                }
                break;
            case MSG_SYNC_OFFLINE_RECORD:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive()) {
                    try {
                        pushService.syncOfflineRecord(200);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> sycOfflineRecord error: iGoPushService is null");
                }
                break;
            case MSG_CHECK_OFFLINE:
                checkForOffline();
                break;
            case MSG_CRM_SHORT:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive() && msg.obj != null) {
                    try {
                        pushService.crmShort(msg.obj.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> crmShort error: iGoPushService or msg.obj is null");
                }
                break;
            case MSG_MARK:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive() && msg.obj != null) {
                    try {
                        // The second mark argument is always empty. The third is non-empty only
                        // when the request was sent with flag true (arg1 == 1).
                        String changebale = "";
                        if (msg.arg1 == 1) {
                            changebale = "hmd";
                        }
                        pushService.mark(msg.obj.toString(), "", changebale);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> MSG_MARK error: iGoPushService or msg.obj is null");
                }
                break;
            case MSG_MARK_SEARCH:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive() && msg.obj != null) {
                    try {
                        pushService.markSearch(msg.obj.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> crmShort error: iGoPushService or msg.obj is null");
                }
                break;
            // Target of the earn deep link: selects tab index 1 if the tab layout and tab exist.
            case MSG_TAB_MIDDLE_CHECK:
                if (tabLayout != null && tabLayout.getTabAt(1) != null) {
                    tabLayout.getTabAt(1).select();
                    Logger3.info("MSG_TAB_MIDLECHECK handle!");
                }
                break;
            case MSG_MARK_DELETE:
                if (pushService != null && pushService.asBinder() != null && pushService.asBinder().isBinderAlive() && msg.obj != null) {
                    try {
                        // Mark with "REMOVE" as the third argument; this is what sendMarkRequest
                        // leads to.
                        pushService.mark(msg.obj.toString(), "", "REMOVE");
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger3.debug(">>>>>>> MSG_MARK_DELETE error: iGoPushService or msg.obj is null");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void onBackClick(View view) {
        if (backListener != null) {
            backListener.onBack();
        }
    }

    /**
     * Opens MsgAdverDetailActivity with a fixed customer-service URL, a title and the origin flag
     * set as extras.
     */
    public void onKefuClick(View view) {
        Bundle b = new Bundle();
        b.putString("ADVER_DETAIL_URL", "https://service.example/customer_service/wx_service");
        b.putString("ADVER_DETAIL_TITLE","客服");
        b.putBoolean("ADVER_URL_ORGIN",true);
        navigateWithExtras(MsgAdverDetailActivity.class,b);
    }

    public void onScanClick(View view) {
    }

    public void onSearchClick(View view) {
        // Flips the presenter's search mode, then reports the new value: a mode that was false
        // becomes true and the listener receives true.
        mainPresenter.setSearchMode(!mainPresenter.isSearchMode());
        if (searchListener != null) {
            searchListener.onSearchToggled(mainPresenter.isSearchMode());
        }
    }

    /**
     * Created on the first getShareListener call and reused afterwards.
     */
    public UMShareListener shareListener;

    public interface SearchListener {
        void onSettingsClick();

        void onSearchToggled(boolean on);
    }

    public interface BackListener {
        void onBack();
    }

    /**
     * Each outcome toasts the platform name with a status text, and only success also calls
     * onShareSuccess. onStart does nothing.
     */
    public UMShareListener getShareListener() {
        if (shareListener == null) {
            shareListener = new UMShareListener() {
                @Override
                public void onResult(SHARE_MEDIA platform) {
                    showToast(platform + " 分享成功啦");
                    onShareSuccess();
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    showToast(platform + " 分享失败啦");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    showToast(platform + " 分享取消了");
                }

                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }
            };
        }
        return shareListener;
    }

    public final void requestPermissions() {
        // Requests six permissions through RxPermissions without acting on the result. The
        // observer disposes itself after the first value, on completion or on error.
        new RxPermissions(this)
                .request(
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.CHANGE_NETWORK_STATE
                ).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (null != aBoolean) {
                    boolean ret = aBoolean;
                }
                dispose();
            }

            @Override
            public void onComplete() {
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                dispose();
            }
        });
    }

    /**
     * Starts at 0, so the first back press always shows the exit prompt.
     */
    public long lastBackPressTime = 0;

    /**
     * 处理双击返回键退出应用
     */
    public final void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        // A second press within 1500 ms exits: presses at 0 and 1200 ms exit, while presses at 0
        // and 2000 ms show the prompt again and restart the window.
        if (currentTime - lastBackPressTime <= 1500) {
            // 在双击间隔时间内，退出应用
            SoundPoolManager.getInstance().release();
            // super.onBackPressed is called directly because this class's override only routes
            // back to handleBackPress.
            super.onBackPressed();
        } else {
            // 第一次按下返回键，提示用户
            String pressTips = this.getString(R.string.exit_confirm);
            ToastUtils.showToastWithDuration(this, pressTips, Toast.LENGTH_SHORT);
            lastBackPressTime = currentTime;
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press goes through the double-press check.
        handleBackPress();
    }

    public void releaseAlarmReceiver() {
        // The flag keeps a second call from unregistering twice, which the platform rejects with
        // an exception. destroyAlarm runs even when no receiver was registered.
        if (alarmReceiver != null && alarmReceiverRegistered) {
            unregisterReceiver(alarmReceiver);
            alarmReceiver = null;
            alarmReceiverRegistered = false;
        }
        UnsendAlarmManager.destroyAlarm();
    }
}
