package unnamed;

import android.content.Context;

import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.VoipCall;
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;

import java.util.List;
import java.util.UUID;

/**
 * Model of the call screens (dial with call card, call records): the local call and VoIP records,
 * the address-book search, and on the server the call card (a flash message sent to the number
 * before it is dialled) and the call and flash states.
 */
public class CallCardPresenter extends BasePresenter {

    /** msg_type of the call card flash that goes before a call. */
    public static final String MSG_TYPE_CALL_CARD = "CALL_CARD";

    public final BaseContext baseContext;
    public final PhoneSyncPresenter sync;
    public final PhoneCallDataStore store;
    public final ApiService3 api;
    public final Logger2 session;

    public CallCardPresenter(BaseContext baseContext, PhoneSyncPresenter sync, PhoneCallDataStore store,
                             ApiService3 api, Logger2 session) {
        this.baseContext = baseContext;
        this.sync = sync;
        this.store = store;
        this.api = api;
        this.session = session;
        registerModels(sync, store, api);
    }

    public UserEntity getUser() {
        return session.getUser();
    }

    public void queryCallState(final ResultCallback3<CallStateEntity> callback) {
        sync.fetchCallState(new ResultCallback<CallStateEntity>() {
            @Override
            public void onSuccess(CallStateEntity response) {
                callback.onSuccess(response);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onFailure(error);
            }
        });
    }

    public void queryFlashState(final ResultCallback3<CallFlashStateEntity> callback) {
        sync.fetchFlashCallState(new ResultCallback<CallFlashStateEntity>() {
            @Override
            public void onSuccess(CallFlashStateEntity response) {
                callback.onSuccess(response);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onFailure(error);
            }
        });
    }

    /** Address-book entries whose number or name holds the key. */
    public void searchContacts(String key, Context context, DataCallback<List<PhoneCall>> callback) {
        store.searchContactCalls(key, context, callback);
    }

    /** Notification records whose number holds the key, with their address-book names. */
    public void searchNotifyCalls(String key, DataCallback<List<PhoneCall>> callback) {
        store.searchCallsWithContacts(key, CSpeakerApplication.getInstance(), callback);
    }

    /** VoIP call records whose number holds the key. */
    public void searchCalls(String key, DataCallback<List<PhoneCall>> callback) {
        store.loadVoipCalls(key, callback);
    }

    /** The latest call of each number. */
    public void queryRecentCalls(DataCallback<List<PhoneCall>> callback) {
        store.loadDistinctRecentCalls(callback);
    }

    /** Every VoIP call record, newest first as stored. */
    public void loadVoipRecords(DataCallback<List<VoipCall>> callback) {
        store.loadAllVoipCalls(callback);
    }

    public VoipCall saveVoipCall(VoipCall call) {
        return store.saveVoipCall(call);
    }

    /**
     * Before the number is dialled: with sendCard the call card goes to it as a flash under a new
     * uuid, which the callback gets; without, the callback gets null at once.
     */
    public void startCall(String phone, boolean sendCard, final ResultCallback3<String> callback) {
        if (!sendCard) {
            callback.onSuccess(null);
            return;
        }
        final String uuid = UUID.randomUUID().toString().replace("-", "");
        callback.onCancel();
        sync.sendFlashPhone(phone, uuid, MSG_TYPE_CALL_CARD, 1, new ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(uuid);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailure(ApiError2 error) {
                callback.onFailure(error);
            }
        });
    }
}
