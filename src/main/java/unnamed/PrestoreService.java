package unnamed;

import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Model of the add-to-prestore-group screen: the group and its numbers are kept locally while they
 * are entered, and the whole group is uploaded to the server on save.
 */
public class PrestoreService {
    public final PhoneCallDataStore database;
    public final Logger2 userSession;
    public final PhoneCallStore callStore;
    public final Repository sendConfigStore;
    public final PhoneSyncPresenter server;

    @Inject
    public PrestoreService(PhoneCallDataStore database, Logger2 userSession, PhoneCallStore callStore,
                           Repository sendConfigStore, PhoneSyncPresenter server) {
        this.database = database;
        this.userSession = userSession;
        this.callStore = callStore;
        this.sendConfigStore = sendConfigStore;
        this.server = server;
    }

    public UserEntity getUser() {
        return userSession.getUser();
    }

    /** A new record's uuid, made from the time, the user and the code. */
    public String generateFlowCode(long time, String code) {
        return database.generateFlowCode(time, getUser().getId(), code);
    }

    public SendConfigEntity loadSendConfig() {
        return sendConfigStore.getSendConfig();
    }

    public void saveSendConfig(SendConfigEntity config) {
        sendConfigStore.saveSendConfig(config);
    }

    // ---- the local group ----

    /** A group of this screen's own: the send page's pending numbers stay where they are. */
    public void createGroup(PhonePrestoreGroupEntity group, DataCallback<Long> callback) {
        callback.onStart();
        callback.onSuccess(database.repository.insertPrestoreGroup(group));
    }

    /**
     * Saves the group's name and server id and returns its local id (a new one when localId is not
     * positive).
     */
    public long saveGroupInfo(long localId, long serverGroupId, String name) {
        PhonePrestoreGroupEntity group = new PhonePrestoreGroupEntity();
        if (localId > 0) {
            group.setId(localId);
        }
        if (serverGroupId > 0) {
            group.setGroupId(serverGroupId);
        }
        group.setName(name);
        group.setDate(System.currentTimeMillis());
        long id = database.repository.insertPrestoreGroup(group);
        if (serverGroupId > 0) {
            // The server holds the group's calls now, so they are no drafts to upload again.
            for (PhoneCall call : database.repository.loadCallsByGroup(id)) {
                if (call.getPrestoreGroupId() == id) {
                    call.setPrestoreToServer(serverGroupId);
                    database.repository.updatePhoneCall(call);
                }
            }
        }
        return id;
    }

    public void deleteGroup(long localId) {
        database.removeGroup(localId, null);
    }

    /**
     * Finds the latest group whose name is prefix followed by digits only (the default names), so
     * that the next default name can follow it.
     */
    public void findLastGroup(final String prefix, final DataCallback<PhonePrestoreGroup> callback) {
        database.loadPrestoreGroups(new DataCallback<List<PhonePrestoreGroup>>() {
            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onSuccess(List<PhonePrestoreGroup> groups) {
                PhonePrestoreGroup last = null;
                if (groups != null) {
                    for (PhonePrestoreGroup group : groups) {
                        String name = group.getName();
                        if (name != null && name.startsWith(prefix)) {
                            String suffix = name.substring(prefix.length());
                            if (!suffix.isEmpty() && PhoneTextUtils.isDigitsOnly(suffix)
                                    && (last == null || isLater(group, last))) {
                                last = group;
                            }
                        }
                    }
                }
                callback.onSuccess(last);
            }

            @Override
            public void onError(ApiError2 error) {
                callback.onError(error);
            }
        });
    }

    public static boolean isLater(PhonePrestoreGroup group, PhonePrestoreGroup than) {
        if (group.getDate() == null || than.getDate() == null) {
            return group.getDate() != null;
        }
        return group.getDate().after(than.getDate());
    }

    // ---- numbers of the group ----

    public void queryCalls(long groupId, DataCallback<PhoneCallQueryEntity> callback) {
        database.queryCallsWithRepeat(groupId, callback);
    }

    public boolean isPhoneRepeated(long groupId, String phone) {
        return database.repository.hasCallForOwner(groupId, phone);
    }

    /**
     * True when the pickup code was already used today.
     */
    public boolean isFlowCodeUsed(String flowCode) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return database.hasFlowCode(today.getTimeInMillis(), flowCode);
    }

    public void queryRepeatFlowCode(long groupId, String phone, boolean firstOnly, DataCallback<String> callback) {
        database.joinFlowCodes(groupId, phone, firstOnly, callback);
    }

    /**
     * With generate set the uuid is rebuilt from the user and the pickup code; the sender is the
     * current user.
     */
    public void saveCall(PhoneCallEntity call, boolean generate) {
        UserEntity user = getUser();
        if (generate && user != null) {
            call.setUuid(database.generateFlowCodeNow(user.getId(), call.getFlowCode()));
        }
        if (user != null) {
            call.setPhoneFrom(user.getPhone());
        }
        database.saveCallEntity(call);
    }

    public void insertCalls(List<PhoneCallEntity> calls, DataCallback<Boolean> callback) {
        database.saveCallEntityList(calls, callback);
    }

    public void updateCall(PhoneCall call) {
        database.saveCall(call);
    }

    public void deleteCall(PhoneCall call) {
        if (call != null && call.getId() != null) {
            database.removeCall(call.getId());
        }
    }

    public void updateIndexLetter(long groupId, String letter, DataCallback<Boolean> callback) {
        database.filterAndUpdateCalls(groupId, letter, callback);
    }

    // ---- numbers entered but not yet saved to a group ----

    public long getUnsavedCount() {
        return database.getPrestoreCacheCount();
    }

    public void restoreUnsaved(long localGroupId, long serverGroupId, DataCallback<Boolean> callback) {
        database.savePrestoreCache(localGroupId, serverGroupId, callback);
    }

    public void onGroupUploaded() {
        database.clearPrestoreCache();
    }

    // ---- upload ----

    /**
     * Sends the group with its numbers; a positive serverGroupId updates that server group.
     */
    public void uploadGroup(long serverGroupId, String name, List<PhoneCall> calls, SendConfigEntity config,
                            Long addressId, ResultCallback3<PrestoreGroupRspEntity> callback) {
        PrestoreGroupEntity request = new PrestoreGroupEntity();
        if (serverGroupId > 0) {
            request.setGroupId(serverGroupId);
        }
        request.setName(name);
        List<PrestoreGroupItemEntity> items = new ArrayList<>();
        if (calls != null) {
            for (PhoneCall call : calls) {
                items.add(new PrestoreGroupItemEntity(call));
            }
        }
        request.setSendList(items);
        request.setSendType(PhoneSendHelper.getSendModeCode(config));
        request.setResendType(PhoneSendHelper.getBupType(config));
        request.setAddressId(addressId);
        if (callback instanceof SyncCallback) {
            ((SyncCallback<PrestoreGroupRspEntity>) callback).onReqStart();
        }
        server.savePrestoreGroup(request, callback);
    }
}
