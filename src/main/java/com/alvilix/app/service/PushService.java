package com.alvilix.app.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import com.alvilix.app.receiver.LocationReceiver;
import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogActivity;
import com.alvilix.lib.model.account.UserEntity;

import java.util.Observable;
import java.util.Observer;

import dagger.android.DaggerService;
import unnamed.GoPushService;
import unnamed.GoimConfig;
import unnamed.GoimLog;
import unnamed.PhoneTextUtils;
import unnamed.PushClient;
import unnamed.PushMessageHandler;
import unnamed.UploadPresenter;

/**
 * Keeps the goim push connection of the logged-in courier: connects to the user's im address,
 * authenticates, beats (AbstractBlockingClient) and hands what it reads to PushMessageHandler.
 * MainActivity starts and binds it and calls it through GoPushService; LocationReceiver starts it
 * with PARA_INTENT_KEY 16 every five minutes to report the position.
 */
public class PushService extends DaggerService {
    public static final String PARA_INTENT_KEY = "PARA_INTENT_KEY";
    public static final int KEY_LOCATION = 16;
    public static final long LOCATION_INTERVAL = 5 * 60 * 1000L;
    public static final long RECONNECT_DELAY = 5000L;

    public UploadPresenter presenter;
    public PushMessageHandler messageHandler;
    public SharedPreferences prefs;
    public volatile PushClient client;
    /**
     * False after disconnect(): a dropped connection is then not made again.
     */
    public volatile boolean wanted = true;
    /**
     * Runs one connection from connect to drop; while it lives no second one is made.
     */
    public Thread connectThread;

    /**
     * A client that stops on its own (heartbeat timeout, lost socket) asks its observers to
     * restart: the service makes a new connection after RECONNECT_DELAY.
     */
    public final Observer reconnectObserver = new Observer() {
        @Override
        public void update(Observable observable, Object data) {
            final PushClient old = (PushClient) observable;
            final Thread oldThread = connectThread;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(RECONNECT_DELAY);
                        old.stop();
                        if (oldThread != null && oldThread != Thread.currentThread()) {
                            oldThread.join(RECONNECT_DELAY);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (wanted) {
                        connect();
                    }
                }
            }, "PushReconnect").start();
        }
    };

    public final GoPushService.Stub binder = new GoPushService.Stub() {
        @Override
        public void connect() {
            PushService.this.connect();
        }

        @Override
        public void disconnect() {
            PushService.this.disconnect();
        }

        /**
         * 0 turns the connection off, any other mode on.
         */
        @Override
        public void setPushMode(int mode) {
            prefs.edit().putInt("SP_PUSH_MODE", mode).apply();
            if (mode == 0) {
                PushService.this.disconnect();
            } else {
                connect();
            }
        }

        /**
         * goim addresses the courier by user id, so an alias or tag binds nothing; they are
         * logged only.
         */
        @Override
        public void bindAlias(String alias) {
            GoimLog.logInfo("bindAlias not used by goim: " + alias);
        }

        @Override
        public void bindTags(String a, String b, String c) {
            GoimLog.logInfo("bindTags not used by goim: " + a + "," + b + "," + c);
        }

        @Override
        public void unbindAlias(String alias) {
            GoimLog.logInfo("unbindAlias not used by goim: " + alias);
        }

        @Override
        public void checkPushConnect() {
            checkConnection();
        }

        @Override
        public void checkConnection() {
            PushClient current = client;
            if (current != null && current.isRunning()) {
                current.checkConnection();
            } else {
                PushService.this.connect();
            }
        }

        /**
         * Asks the server again for the records from the saved sync position on.
         */
        @Override
        public void syncOfflineRecord(int size) {
            GoimLog.logInfo("syncOfflineRecord size:" + size);
            PushClient current = client;
            if (current != null && current.isRunning()) {
                sendSyncMsgReq(presenter.getSyncBegin(prefs));
            } else {
                PushService.this.connect();
            }
        }

        @Override
        public void crmShort(String phone) {
            PushClient current = client;
            if (current != null) {
                current.sendCrmShort(phone);
            }
        }

        @Override
        public void mark(String cid, String name, String label) {
            PushClient current = client;
            if (current != null) {
                current.sendMark(cid, name, label);
            }
        }

        @Override
        public void markSearch(String json) {
            PushClient current = client;
            if (current != null) {
                current.sendMarkSearch(json);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("PushService", Context.MODE_PRIVATE);
        messageHandler = new PushMessageHandler(this, presenter, prefs);
        scheduleLocationReports();
        new Thread(new Runnable() {
            @Override
            public void run() {
                presenter.uploadCallLogs(prefs);
            }
        }, "CallLogUpload").start();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra(PARA_INTENT_KEY, 0) == KEY_LOCATION) {
            presenter.uploadLocation();
            PushClient current = client;
            if (current != null && current.isRunning()) {
                current.uploadLocation();
            }
        }
        connect();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        disconnect();
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(locationIntent());
        super.onDestroy();
    }

    public final PendingIntent locationIntent() {
        Intent intent = new Intent(this, LocationReceiver.class);
        return PendingIntent.getBroadcast(this, KEY_LOCATION, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final void scheduleLocationReports() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + LOCATION_INTERVAL, LOCATION_INTERVAL, locationIntent());
    }

    /**
     * Connects the logged-in courier unless a connection runs. The im address is "host" or
     * "host:port" (GoimConfig.DEFAULT_PORT without one); the user id is the goim mid and the
     * client id the token key. Resolving and connecting happen on the client's own thread.
     */
    public synchronized void connect() {
        wanted = true;
        if (connectThread != null && connectThread.isAlive()) {
            return;
        }
        if (!presenter.isLogin()) {
            GoimLog.logInfo("PushService connect skipped: not logged in");
            return;
        }
        final UserEntity user = presenter.getUser();
        if (user == null) {
            GoimLog.logInfo("PushService connect skipped: no user");
            return;
        }
        String address = PhoneTextUtils.isBlank(user.getImIp()) ? user.getImDomain() : user.getImIp();
        if (PhoneTextUtils.isBlank(address)) {
            GoimLog.logInfo("PushService connect skipped: no im address");
            return;
        }
        final String host;
        int port = GoimConfig.DEFAULT_PORT;
        int colon = address.lastIndexOf(':');
        if (colon > 0) {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1).trim());
        } else {
            host = address;
        }
        final int serverPort = port;
        final String key = PhoneTextUtils.isBlank(user.getClientId()) ? user.getInformToken() : user.getClientId();
        final String mid = String.valueOf(user.getId());
        connectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PushClient pushClient = new PushClient(host, serverPort, mid, key, "android", "room1", null);
                    pushClient.setListener(messageHandler);
                    pushClient.addObserver(reconnectObserver);
                    pushClient.startDataSaveTask();
                    client = pushClient;
                    pushClient.run();
                } catch (Exception e) {
                    GoimLog.logPrimary("PushService connect failed: " + e.getMessage());
                    sendStateBroadcast(false);
                }
            }
        }, "PushClient");
        connectThread.start();
    }

    public synchronized void disconnect() {
        wanted = false;
        PushClient current = client;
        client = null;
        if (current != null) {
            current.stop();
            current.stopDataSaveTask();
        }
    }

    /**
     * Asks the server for the records from sequence number begin on.
     */
    public void sendSyncMsgReq(int begin) {
        PushClient current = client;
        if (current != null) {
            current.sendSyncMsgReq(begin);
        }
    }

    /**
     * Tells the screens the sync progress. The end goes through the provider, which saves what it
     * still holds and then tells the screens.
     */
    public void sendDownloadBroadcast(boolean start, int percent) {
        if (!start) {
            presenter.syncEnd();
            return;
        }
        Intent intent = new Intent("EVENT_GOIM_DOWNLOAD");
        intent.putExtra("GOIM_DOWNLOAD_STATE", start);
        intent.putExtra("GOIM_DOWNLOAD_PROGRESS", percent);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public void sendStateBroadcast(boolean connected) {
        Intent intent = new Intent("EVENT_GOIM_STATE");
        intent.putExtra("GOIM_STATE", connected);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public void showDetailDialog(String content) {
        Intent intent = new Intent(this, MsgDetailDialogActivity.class);
        intent.putExtra(MsgDetailDialogActivity.CONTENT_EXTRA, content);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * A message the provider could not take: the message list is opened.
     */
    public void notifyIncoming() {
        Intent intent = new Intent(this, MsgDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
