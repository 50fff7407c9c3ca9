package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.presenter.service.PushProvider;
import com.alvilix.lib.model.account.CallLogEntity;
import com.alvilix.lib.model.account.CallLogReqEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.delivery.DeliveryPlaceStatuEntity;
import com.alvilix.lib.model.gopush.ChatPushEntity;
import com.alvilix.lib.model.gopush.PhoneCallPushEntity;
import com.alvilix.lib.model.gopush.PhoneSendPushEntity;
import com.alvilix.lib.model.gopush.PrestorePushEntity;
import com.alvilix.lib.model.gopush.TakenPushEntity;
import com.alvilix.lib.model.location.LocationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The store behind the push service. Server messages are handed to PushProvider (its uris), whose
 * dispatcher saves them in the app's database; prestore messages go to the data store directly.
 * It also keeps the sync position, and uploads the courier's location and call records.
 */
public class UploadPresenter {
    public static final String SP_SYNC_BEGIN = "SP_GOIM_SYNC_BEGIN";
    public static final String SP_SYNC_GID = "SP_GOIM_SYNC_GID";
    public static final String SP_CALL_LOG_TIME = "SP_CALL_LOG_UPLOAD_TIME";
    /**
     * At most this many call records go up in one upload.
     */
    public static final int CALL_LOG_MAX = 500;

    public final BaseContext userStore;
    public final Logger2 loginManager;
    public final PhoneCallDataStore dataStore;
    public final Cursor callCursor;
    public final Cursor contactCursor;
    public final ApiRepository httpRepository;

    public UploadPresenter(BaseContext userStore, Logger2 loginManager, PhoneCallDataStore dataStore,
                           Cursor callCursor, Cursor contactCursor, ApiRepository httpRepository) {
        this.userStore = userStore;
        this.loginManager = loginManager;
        this.dataStore = dataStore;
        this.callCursor = callCursor;
        this.contactCursor = contactCursor;
        this.httpRepository = httpRepository;
    }

    public boolean isLogin() {
        return loginManager.isLoggedIn();
    }

    /**
     * The signed-in user as saved at login, im address included.
     */
    public UserEntity getUser() {
        return loginManager.getUser();
    }

    public LocationEntity getLocationEntity() {
        return userStore.getLocation();
    }

    public int getSyncBegin(SharedPreferences prefs) {
        return prefs.getInt(SP_SYNC_BEGIN, 0);
    }

    public void saveSyncBegin(SharedPreferences prefs, int begin) {
        prefs.edit().putInt(SP_SYNC_BEGIN, begin).apply();
    }

    public long getSyncGid(SharedPreferences prefs) {
        return prefs.getLong(SP_SYNC_GID, 0);
    }

    public void saveSyncGid(SharedPreferences prefs, long gid) {
        prefs.edit().putLong(SP_SYNC_GID, gid).apply();
    }

    /**
     * Inserts one message into PushProvider; false when the insert failed.
     */
    public final boolean insert(String uri, String msg, boolean offline) {
        try {
            ContentValues values = new ContentValues();
            values.put(PushProvider.MSG_EXTRA_KEY, msg);
            values.put(PushProvider.OFFLINE_EXTRA_KEY, offline);
            ContentResolver resolver = BaseApplication.getContext().getContentResolver();
            return resolver.insert(Uri.parse(uri), values) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void pushChat(ChatPushEntity chatPush) {
        insert(PushProvider.CHAT_MSG_URI, JSON.toJSONString(chatPush), false);
    }

    public void pushPhoneSend(PhoneSendPushEntity entity) {
        insert(PushProvider.NOTIFY_MSG_URI, JSON.toJSONString(entity), false);
    }

    public void pushPhoneCall(PhoneCallPushEntity entity) {
        insert(PushProvider.STATE_URI, JSON.toJSONString(entity), false);
    }

    /**
     * The send records of a sync; the provider saves them in batches.
     */
    public void saveDeliveryPlaceStatus(List<PhoneSendPushEntity> list) {
        for (PhoneSendPushEntity entity : list) {
            insert(PushProvider.NOTIFY_MSG_URI, JSON.toJSONString(entity), true);
        }
    }

    /**
     * The call states of a sync; the provider saves them in batches.
     */
    public void pushPhoneCalls(List<PhoneCallPushEntity> list) {
        for (PhoneCallPushEntity entity : list) {
            insert(PushProvider.STATE_URI, JSON.toJSONString(entity), true);
        }
    }

    /**
     * Tells the provider the sync is over, so it saves what it still holds.
     */
    public void syncEnd() {
        insert(PushProvider.SYNC_END_URI, "", true);
    }

    public void pushTaken(List<TakenPushEntity> takenList, long takeAwayTime) {
        JSONObject json = new JSONObject();
        json.put("us", takenList);
        json.put("t", takeAwayTime);
        insert(PushProvider.TAKEN_MSG_URI, json.toJSONString(), false);
    }

    /**
     * A "deliveryplacetop" message: the provider moves the place to the top.
     */
    public void updateDeliveryStatus(DeliveryPlaceStatuEntity entity) {
        insert(PushProvider.ADDRESS_URI, JSON.toJSONString(entity), true);
    }

    /**
     * Stored without a dialog: the service has shown a live one already.
     */
    public void saveDeliveryStatus(DeliveryPlaceStatuEntity entity) {
        insert(PushProvider.ADDRESS_URI, JSON.toJSONString(entity), true);
    }

    public void saveKeyValue(String key, String value) {
        JSONObject json = new JSONObject();
        json.put(key, value);
        insert(PushProvider.DICT_URI, json.toJSONString(), false);
    }

    /**
     * Hands a message to the provider, which stores it (as unread) and tells the courier; false
     * when it could not be handed on.
     */
    public boolean sendMessage(String cmd, String msg, String time, int unread) {
        JSONObject json = new JSONObject();
        json.put("cmd", cmd);
        json.put("msg", msg);
        json.put("time", time);
        return insert(PushProvider.COMM_URI, json.toJSONString(), false);
    }

    /**
     * Prestore groups (add/update/del_pre_group).
     */
    public void savePrestore(PrestorePushEntity entity) {
        pushPrestore(entity);
    }

    /**
     * Prestore records; the del_ commands remove, the others save.
     */
    public void pushPrestore(PrestorePushEntity entity) {
        if (entity.getCmd() != null && entity.getCmd().startsWith("del_")) {
            dataStore.deletePrestorePush(entity);
        } else {
            dataStore.savePrestorePush(entity);
        }
    }

    /**
     * Reports the courier's position to the server; nothing is sent without a position.
     */
    public void uploadLocation() {
        LocationEntity location = getLocationEntity();
        if (location == null || !isLogin()) {
            return;
        }
        httpRepository.postLocation(location, null);
    }

    /**
     * Uploads the calls of the phone's call log made since the last upload, named from the
     * contacts when the log has no name. The time of the newest call is kept for the next upload.
     * The cursors are read once and closed.
     */
    public void uploadCallLogs(SharedPreferences prefs) {
        try {
            if (isLogin()) {
                uploadCallLogsFrom(prefs);
            }
        } finally {
            callCursor.close();
            contactCursor.close();
        }
    }

    public final void uploadCallLogsFrom(final SharedPreferences prefs) {
        final long lastTime = prefs.getLong(SP_CALL_LOG_TIME, 0);
        Map<String, String> names = new HashMap<>();
        if (contactCursor.moveToFirst()) {
            do {
                String number = String.valueOf(contactCursor.getString(0)).replace(" ", "");
                names.put(number, contactCursor.getString(1));
            } while (contactCursor.moveToNext());
        }
        List<CallLogEntity> records = new ArrayList<>();
        long newest = lastTime;
        if (callCursor.moveToFirst()) {
            do {
                long date = callCursor.getLong(2);
                if (date <= lastTime || records.size() >= CALL_LOG_MAX) {
                    break;
                }
                String number = String.valueOf(callCursor.getString(0)).replace(" ", "");
                String name = callCursor.getString(1);
                if (PhoneTextUtils.isBlank(name)) {
                    name = names.get(number);
                }
                records.add(new CallLogEntity(name, date, callCursor.getLong(3), callCursor.getInt(4), number));
                newest = Math.max(newest, date);
            } while (callCursor.moveToNext());
        }
        if (records.isEmpty()) {
            return;
        }
        final long uploadedTime = newest;
        httpRepository.postCallLog(new CallLogReqEntity(records), new ResultCallback3<String>() {
            @Override
            public void onSuccess(String response) {
                prefs.edit().putLong(SP_CALL_LOG_TIME, uploadedTime).apply();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                GoimLog.logPrimary("upload call records failed: " + (error == null ? "" : error.getMessage()));
            }
        });
    }
}
