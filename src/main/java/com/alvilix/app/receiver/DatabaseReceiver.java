/*
 * A broadcast receiver that forwards data-change broadcasts to a listener held by weak reference.
 * Each constructor sets one kind of listener and records the new receiver in the static instance.
 * onReceive reads the type code, and for detail listeners the item and group ids, from the
 * intent's extras. It then calls the matching listener method, so a listener that has been
 * garbage-collected simply stops getting calls.
 */
package com.alvilix.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import unnamed.DetailActionListener;
import androidx.annotation.NonNull;

/**
 *@Description: DAO layer change listener
 */
public class DatabaseReceiver extends BroadcastReceiver {
    /**
     * A list screen that reloads, grows or empties on TYPE_REFRESH, TYPE_ADD and TYPE_CLEAR.
     */
    public interface ListChangeListener {
        void onRefresh();

        void onAdd();

        void onClear();
    }

    /**
     * A screen that only reloads (TYPE_REFRESH) or shows a failure (TYPE_ERROR).
     */
    public interface RefreshListener {
        void onRefresh();

        void onError();
    }

    /**
     * Each listener constructor overwrites this field, so it refers to the most recently created
     * receiver, or to the bare one made by getInstance.
     */
    public static DatabaseReceiver instance;
    /**
     * Each constructor fills exactly one of these three; the other two stay null and are skipped
     * in onReceive.
     */
    public WeakReference<DetailActionListener> detailListener;
    public WeakReference<ListChangeListener> changeListener;
    public WeakReference<RefreshListener> refreshListener;

    public DatabaseReceiver() {
    }

    /**
     * When no receiver exists yet, this creates one with no listeners, and its onReceive then
     * dispatches nothing.
     */
    public static synchronized DatabaseReceiver getInstance() {
        if (instance == null) {
            instance = new DatabaseReceiver();
        }
        return instance;
    }

    /**
     * TYPE_ERROR is 701, and it is handled only by refresh listeners; detail and list listeners
     * ignore it.
     */
    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_CLEAR = 2;
    public static final int TYPE_DELETE = 3;
    public static final int TYPE_UPDATE = 4;
    public static final int TYPE_MOVE = 5;
    public static final int TYPE_ITEM_GROUP = 6;
    public static final int TYPE_ERROR=701;

    public static final String TYPE_KEY = "BROADCAST_TYPE_KEY";
    /**
     * This holds the same string as TYPE_KEY, so it names the same extra.
     */
    public static final String LEGACY_TYPE_KEY = "BROADCAST_TYPE_KEY";
    public static final String ITEM_ID_KEY = "BROADCAST_ITEM_ID_KEY";
    public static final String ITEM_GROUP_ID_KEY = "BROADCAST_ITEM_GROUP_ID_KEY";

    public DatabaseReceiver(@NonNull DetailActionListener detailListener) {
        this.detailListener = new WeakReference<>(detailListener);
        instance = this;
    }

    public DatabaseReceiver(ListChangeListener changeListener) {
        this.changeListener = new WeakReference<>(changeListener);
        instance = this;
    }

    public DatabaseReceiver(RefreshListener refreshListener) {
        this.refreshListener = new WeakReference<>(refreshListener);
        instance = this;
    }

    public final void dispatchRefreshBroadcast(Intent intent) {
        // The reference field is known to be non-null here, but its referent may already be
        // collected, which is why null returns early.
        RefreshListener listener = refreshListener.get();
        if (listener == null) {
            return;
        }
        // An intent without the type extra is treated as TYPE_REFRESH. Codes other than 0 and 701
        // are ignored.
        int type = intent.getIntExtra(TYPE_KEY, DatabaseReceiver.TYPE_REFRESH);
        switch (type) {
            case 0:
                listener.onRefresh();
                break;
            case 701:
                listener.onError();
                break;
            default:
                break;
        }
    }

    /**
     * Only codes 0, 1 and 2 reach a list listener; delete, update, move, group and error are
     * dropped.
     */
    public final void dispatchChangeBroadcast(Intent intent) {
        ListChangeListener listener = changeListener.get();
        if (listener == null) {
            return;
        }
        int type = intent.getIntExtra(TYPE_KEY, DatabaseReceiver.TYPE_REFRESH);

        switch (type) {
            case 0:
                listener.onRefresh();
                break;
            case 1:
                listener.onAdd();
                break;
            case 2:
                listener.onClear();
                break;
            default:
                break;
        }
    }

    public final void dispatchDetailBroadcast(Intent intent) {
        DetailActionListener listener = detailListener.get();
        if (listener == null) {
            return;
        }

        int type = intent.getIntExtra(TYPE_KEY, DatabaseReceiver.TYPE_REFRESH);
        // Missing ids default to -1. For example, type 3 with ITEM_ID_KEY 42 and no group id calls
        // onDelete(-1, 42).
        long itemId = intent.getLongExtra(ITEM_ID_KEY, -1L);
        long itemGroupId = intent.getLongExtra(ITEM_GROUP_ID_KEY, -1L);


        // There is no default branch, so TYPE_ERROR and unknown codes do nothing here.
        switch (type) {
            case DatabaseReceiver.TYPE_REFRESH:
                listener.onRefresh();
                break;

            case DatabaseReceiver.TYPE_ADD:
                listener.onAdd();
                break;

            case DatabaseReceiver.TYPE_CLEAR:
                listener.onClear();
                break;

            case DatabaseReceiver.TYPE_DELETE:
                listener.onDelete(itemGroupId, itemId);
                break;

            case DatabaseReceiver.TYPE_UPDATE:
                listener.onUpdate(itemGroupId, itemId);
                break;

            case DatabaseReceiver.TYPE_MOVE:
                listener.onMove(itemGroupId, itemId);
                break;

            case DatabaseReceiver.TYPE_ITEM_GROUP:
                listener.onItemGroup(itemGroupId);
                break;
        }
    }

    /**
     * Each populated reference gets its own dispatch for the same intent. Since the constructors
     * set only one reference, one dispatcher runs in practice.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (detailListener != null) {
            dispatchDetailBroadcast(intent);
        }
        if (changeListener != null) {
            dispatchChangeBroadcast(intent);
        }
        if (refreshListener != null) {
            dispatchRefreshBroadcast(intent);
        }
    }

}
