/*
 * A content provider used as an in-process message inlet rather than a data store. Callers insert
 * ContentValues at URIs under AUTHORITY, and the path picks a numeric code. Three codes (crmShort,
 * mark, markSearch) are posted straight to RxBus, and every other insert becomes a PushMessage2
 * placed on a bounded queue. A PushMessageDispatcher thread started in onCreate consumes that
 * queue together with the injected PhoneCallDataStore. Query, update, delete and getType only log
 * and return empty results.
 */
package com.alvilix.app.presenter.service;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import dagger.android.DaggerContentProvider;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.inject.Inject;

import unnamed.GoimLog;
import unnamed.Logger3;
import unnamed.PhoneCallDataStore;
import unnamed.PhoneTextUtils;
import unnamed.PushMessage2;
import unnamed.PushMessageDispatcher;
import unnamed.RxBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PushProvider extends DaggerContentProvider {
	public static final String AUTHORITY = "com.alvilix.provider";

	public static final String NOTIFY_MSG_URI = "content://com.alvilix.provider/notifyMsg";

	/**
	 * Codes follow their URI constants. The 5000xx codes go to the dispatcher queue, and the
	 * 6000xx codes go directly to RxBus in insert.
	 */
	public static final int NOTIFY_MSG_CODE = 500001;

	public static final String STATE_URI = "content://com.alvilix.provider/state";

	public static final int STATE_CODE = 500002;

	public static final String TAKEN_MSG_URI = "content://com.alvilix.provider/takenMsg";

    public static final int TAKEN_MSG_CODE = 500003;

	/**
	 * These are ContentValues keys read by insert: the message text, an integer used only for dict
	 * and syncUpdate, and an offline flag.
	 */
	public static final String MSG_EXTRA_KEY	= "PARAM_MSG";
	public static final String INT_EXTRA_KEY = "PARAM_INT";
	public static final String OFFLINE_EXTRA_KEY = "PARAM_ISOFFLINE";

	public static final String CHAT_MSG_URI = "content://com.alvilix.provider/chatMsg";

	public static final int CHAT_MSG_CODE = 500004;

	public static final String SYNC_END_URI = "content://com.alvilix.provider/syncEnd";

	public static final int SYNC_END_CODE = 500005;

	public static final String ADDRESS_URI = "content://com.alvilix.provider/address";

	public static final int ADDRESS_CODE = 500006;

	public static final String DICT_URI = "content://com.alvilix.provider/dict";

	public static final int DICT_CODE = 500007;

	public static final String COMM_URI = "content://com.alvilix.provider/comm";

	public static final int COMM_CODE = 500008;

	public static final String SYNC_UPDATE_URI = "content://com.alvilix.provider/syncUpdate";

	public static final int SYNC_UPDATE_CODE = 500009;

	public static final String CRM_SHORT_URI = "content://com.alvilix.provider/crmShort";

	public static final int CRM_SHORT_CODE = 600001;

	public static final String MARK_URI = "content://com.alvilix.provider/mark";//标记

	public static final int MARK_CODE = 600002;

	public static final String MARK_SEARCH_URI = "content://com.alvilix.provider/markSearch";

	public static final int MARK_SEARCH_CODE = 600003;

	/**
	 * Starting with NO_MATCH means a path that was never registered matches as -1. Such an insert
	 * still reaches the queue with code -1.
	 */
	public final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public PushMessageDispatcher dataSaveTask;

	/**
	 * Capacity is 1000, and insert uses put, so a full queue blocks the inserting thread until the
	 * dispatcher takes an item.
	 */
	public BlockingQueue<PushMessage2> messageQueue = new ArrayBlockingQueue<PushMessage2>(1000);

	@Inject
	public PhoneCallDataStore databaseWorker;

    @Override
    public boolean onCreate() {
        super.onCreate();

        Logger3.log("PushProvider onCreate, current thread:" + Thread.currentThread().getName());
		Logger3.log("=================PushProvider databaseWorker:" + databaseWorker + " DatabaseControl:" + databaseWorker.getExtendedRepository());

		uriMatcher.addURI(AUTHORITY, "notifyMsg", NOTIFY_MSG_CODE);
        uriMatcher.addURI(AUTHORITY, "state", STATE_CODE);
		uriMatcher.addURI(AUTHORITY, "takenMsg", TAKEN_MSG_CODE);
		uriMatcher.addURI(AUTHORITY, "chatMsg", CHAT_MSG_CODE);
		uriMatcher.addURI(AUTHORITY, "syncEnd", SYNC_END_CODE);
		uriMatcher.addURI(AUTHORITY, "address", ADDRESS_CODE);
		uriMatcher.addURI(AUTHORITY, "dict", DICT_CODE);
		uriMatcher.addURI(AUTHORITY, "comm", COMM_CODE);
		uriMatcher.addURI(AUTHORITY, "syncUpdate", SYNC_UPDATE_CODE);
		uriMatcher.addURI(AUTHORITY, "crmShort", CRM_SHORT_CODE);
		uriMatcher.addURI(AUTHORITY, "mark", MARK_CODE);
		uriMatcher.addURI(AUTHORITY, "markSearch", MARK_SEARCH_CODE);

		// The dispatcher is started only after the matcher is filled. If the PushMessageDispatcher
		// constructor or start throws, onCreate throws with it.
		restartDataSaveTask();
        return true;
    }

    /**
     * This stops and interrupts any previous dispatcher and then starts a new one over the same
     * messageQueue, so items already queued are kept for the new thread. Failures while stopping
     * the old task are only printed, and a new task is started anyway.
     */
    public void restartDataSaveTask() {
        try {
            if (dataSaveTask != null) {
                GoimLog.logInfo(">>>> old heartbeatTask interrupt:" + dataSaveTask);
                dataSaveTask.stopRunning();
                dataSaveTask.interrupt();
                dataSaveTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dataSaveTask = new PushMessageDispatcher(messageQueue, databaseWorker, getContext());
        GoimLog.logInfo(">>>> Client DataSaveTask[" + dataSaveTask + "] start!");
        dataSaveTask.start();
    }

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		Logger3.log("PushProvider getType:" + uri);
		return null;
	}

	/**
	 * With null values nothing is queued or posted, and the URI is returned unchanged. Every path
	 * returns the caller's URI, never a new row URI.
	 */
	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
		if(contentValues == null) {
			return uri;
		}

		try {
			// The offline flag is read before matching, but only the queued branch passes it on to
			// PushMessage2.
			boolean isOfflineData = PhoneTextUtils.unboxBoolean(contentValues.getAsBoolean(OFFLINE_EXTRA_KEY));

			int matchCode = uriMatcher.match(uri);

			// These three codes skip the queue and the dispatcher, so their delivery happens on
			// the inserting thread through RxBus.
			if (CRM_SHORT_CODE == matchCode) {
				RxBus.getInstance().post(new PushMessage2(matchCode, contentValues.getAsString(MSG_EXTRA_KEY)));
			} else if (MARK_CODE == matchCode) {
				RxBus.getInstance().post(new PushMessage2(matchCode, contentValues.getAsString(MSG_EXTRA_KEY)));
			} else if (MARK_SEARCH_CODE == matchCode) {
				RxBus.getInstance().post(new PushMessage2(matchCode, contentValues.getAsString(MSG_EXTRA_KEY)));
			} else {
                PushMessage2 pushMessage = new PushMessage2(matchCode, contentValues.getAsString(MSG_EXTRA_KEY), isOfflineData);

				if (matchCode == DICT_CODE || matchCode == SYNC_UPDATE_CODE) {
					pushMessage.setIntParam(contentValues.getAsInteger(INT_EXTRA_KEY));
				}

				messageQueue.put(pushMessage);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return uri;
	}

	/**
	 * This only logs and always returns null, so a caller of query gets no cursor.
	 */
	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s, @Nullable String[] strings1, @Nullable String s1) {
		Logger3.log("PushProvider update >>> uri:" + uri + " strings:" + strings + " s:" + s + " strings1:" + strings1 + " s1:" + s1);
		return null;
	}

	/**
	 * Nothing is stored, so update and delete always report zero rows affected.
	 */
	@Override
	public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String s, @Nullable String[] strings) {
		Logger3.log("PushProvider update >>> uri:" + uri + " contentValues:" + contentValues + " s:" + s + " strings:" + strings);
		return 0;
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
		Logger3.log("PushProvider delete >>> uri:" + uri + " s:" + s + " strings:" + strings);
		return 0;
	}
}
