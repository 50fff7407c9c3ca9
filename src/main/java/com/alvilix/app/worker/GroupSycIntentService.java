/*
 * Runs a background sync of phone-number states. Callers put the newest PhoneStateListEntity into
 * a one-slot static queue with enqueue and then start the service. On the IntentService worker
 * thread, onHandleIntent takes that entity and passes its states to the store built in onCreate.
 * Progress goes out as empty messages to an optional static Handler: 60000 before the sync, 60002
 * after it, and 60004 when any exception is thrown.
 */
package com.alvilix.app.worker;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.notification.PhoneStateListEntity;

import java.util.concurrent.ArrayBlockingQueue;

import unnamed.Logger3;
import unnamed.PhoneCallDao2;
import unnamed.PhoneCallStore;
import unnamed.PhoneStateCallback;
import androidx.annotation.Nullable;

/**
 * 在后台同步号码状态列表的服务
 */
public class GroupSycIntentService extends IntentService {
    public GroupSycIntentService() {
        super("GroupSycIntentService");
        Logger3.info("GroupSycIntentService构造函数, Thread: " + Thread.currentThread().getName());
    }

    public static final String KEY_CMD_UPDATE_DATA = "CMD_UPDATE_DATA";
    public static final String KEY_CMD_UPDATE_STATE = "CMD_UPDATE_STATE";

    /**
     * Static, so it is shared by every instance and outlives the service. When it is null,
     * onHandleIntent still syncs but reports nothing, so it must be set before starting the
     * service for the messages to arrive.
     */
    public static Handler callbackHandler;
    public static void setCallbackHandler(Handler handler) {
        callbackHandler = handler;
    }

    // 只保留最新的一份待同步数据
    public static ArrayBlockingQueue<PhoneStateListEntity> entityQueue = new ArrayBlockingQueue<>(1);

    /**
     * Any entity still waiting is dropped first, so the queue keeps only the one from the latest
     * call. An entity already taken by a running onHandleIntent is not affected, and its sync
     * still runs to completion.
     */
    public static void enqueue(PhoneStateListEntity entity) {
        if (entityQueue.size() > 0) {
            entityQueue.clear();
        }
        entityQueue.add(entity);
    }

    public PhoneCallDao2 syncManager;
    public long lastTime;

    @Override
    public void onCreate() {
        super.onCreate();

        // Built from the application instance and set to null in onDestroy, so it is only usable
        // between onCreate and onDestroy, which is the span in which onHandleIntent runs.
        syncManager = new PhoneCallStore(CSpeakerApplication.getInstance());
        Logger3.info("GroupSycIntentService -> onCreate, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        syncManager = null;
        Logger3.info("GroupSycIntentService -> onDestroy, Thread: " + Thread.currentThread().getName());
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Logger3.info("GroupSycIntentService -> onStartCommand, Thread: " + Thread.currentThread().getName() + " , startId: " + startId);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        try {
            intent.getIntExtra(KEY_CMD_UPDATE_STATE, 0);

            // Several start requests can follow one enqueue. The first request takes the entity,
            // and the rest return here without sending any message.
            if(entityQueue == null || entityQueue.size() <= 0) {
                return;
            }

            // take blocks on an empty queue, but the size check above means it returns the waiting
            // entity at once.
            PhoneStateListEntity dealEntity = entityQueue.take();
            if(callbackHandler != null) {
                callbackHandler.sendEmptyMessage(60000);
            }

            Logger3.info("GroupSycIntentService -> onHandleIntent, Thread: " + Thread.currentThread().getName());
            syncManager.syncStates(dealEntity.getStates(), new PhoneStateCallback() {
                @Override
                public void onProgress(int progress) {
                }
            });

            if(callbackHandler != null) {
                callbackHandler.sendEmptyMessage(60002);
            }
        } catch(Exception e) {
            e.printStackTrace();
            if(callbackHandler != null) {
                callbackHandler.sendEmptyMessage(60004);
            }
        }
    }
}
