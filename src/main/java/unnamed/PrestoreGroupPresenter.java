/*
 * Presenter for prestore groups that sends remote work to PhoneSyncPresenter and local storage
 * work to PhoneCallDataStore, mostly as one-line delegations with the caller's callback.
 * syncUnsavedData is the main flow. On a new thread it reads every local call record, gathers
 * consecutive records with the same prestore group id into one PrestoreGroupEntity, uploads each
 * batch through savePrestoreGroup, and saves the batches the server accepts back into the local
 * store. Batch progress and completion are delivered on the Android main thread, ending in the
 * caller's DataCallback. pendingGroup is the shared field holding the batch being built.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class PrestoreGroupPresenter extends BasePresenter implements PrestoreGroupDataSource {
    public PhoneSyncPresenter mGroupRemote;
    public PhoneCallDataStore mLocalDao;
    public final Logger2 mUserManager;
    /**
     * Written only by syncUnsavedData's worker: cleared before the loop and after each emitted
     * batch.
     */
    public PrestoreGroupEntity pendingGroup = null;

    @Inject
    public PrestoreGroupPresenter(PhoneSyncPresenter repository, PhoneCallDataStore prestoreGroupDao, Logger2 userManager) {
        this.mGroupRemote = repository;
        this.mLocalDao = prestoreGroupDao;
        this.mUserManager = userManager;
        this.registerModels(repository, prestoreGroupDao);
    }

    public static PhoneCallDataStore getLocalDao(PrestoreGroupPresenter presenter) {
        return presenter.mLocalDao;
    }

    public static PhoneSyncPresenter getGroupRemote(PrestoreGroupPresenter presenter) {
        return presenter.mGroupRemote;
    }

    @Override
    public long getGroupIdByPhone(long contactId) {
        // Returns the count from getCallCountByAddress for the given id.
        return this.mLocalDao.getCallCountByAddress(contactId);
    }

    @Override
    public void fetchPrestoreGroups(ResultCallback3<PrestoreGroupRspEntity> callback) {
        this.mGroupRemote.fetchPrestoreGroups(callback);
    }

    @Override
    public UserEntity getCurrentUser() {
        return this.mUserManager.getUser();
    }

    @Override
    public void loadPrestoreGroups(DataCallback<List<PhonePrestoreGroup>> callback) {
        this.mLocalDao.loadPrestoreGroups(callback);
    }

    public void renameGroup(String id, ResultCallback3<String> callback) {
        // Forwards id to removePrestoreGroup on the remote side.
        this.mGroupRemote.removePrestoreGroup(id, callback);
    }

    public void deleteGroup(long groupId) {
        // Removes the local call record with this id.
        this.mLocalDao.removeCallRecord(groupId);
    }

    public void loadRemoteGroups(ResultCallback3<PrestoreGroupRspEntity> callback) {
        this.mGroupRemote.loadPrestoreGroups(callback);
    }

    public void saveLocalGroup(PrestoreGroupRspEntity entity, DataCallback<List<PhonePrestoreGroup>> callback) {
        this.mLocalDao.savePrestoreResponse(entity, callback);
    }

    public void syncUnsavedData(DataCallback<Boolean> callback) {
        if (callback != null) {
            // onStart runs on the calling thread, before any background work starts.
            callback.onStart();
        }

        Observable.create(new ObservableOnSubscribe<PrestoreGroupEntity>() {
            public long counter = 0L;

            @Override
            public void subscribe(ObservableEmitter<PrestoreGroupEntity> emitter) {
                Logger3.debug("--------->>handleUnSaveData begin !");
                List<PhoneCall> groups = mLocalDao.getAllGroups();
                // A null or empty list emits nothing and goes straight to onComplete, so the
                // callback still gets success.
                if (groups != null && groups.size() > 0) {
                    pendingGroup = null;

                    // Records must come with each group's entries adjacent: ids 5, 5, 7 upload two
                    // batches, a pair and then a single, while 5, 7, 5 uploads three.
                    for (int i = 0; i < groups.size(); ++i) {
                        if (pendingGroup == null) {
                            pendingGroup = new PrestoreGroupEntity();
                            pendingGroup.setSendList(new ArrayList<>());
                        }

                        PhoneCall record = groups.get(i);
                        pendingGroup.getSendList().add(new PrestoreGroupItemEntity(record));
                        // upload the collected calls when the next call is in another group or at the last call
                        if (i == groups.size() - 1 || groups.get(i + 1).getPrestoreGroupId() != record.getPrestoreGroupId()) {
                            // The local group supplies the batch name; its remote group id is
                            // copied only when it is positive.
                            PhonePrestoreGroup group = mLocalDao.getPrestoreGroupById(record.getPrestoreGroupId());
                            if (group != null) {
                                pendingGroup.setName(group.getName());
                                if (group.getGroupId() > 0L) {
                                    pendingGroup.setGroupId(group.getGroupId());
                                }
                            } else {
                                // Records with no local group get a fixed default name.
                                pendingGroup.setName("新增分组");
                            }

                            // The callback uses this local copy because pendingGroup is cleared
                            // right after the call and may be reused by the next batch.
                            final PrestoreGroupEntity batch = pendingGroup;
                            mGroupRemote.savePrestoreGroup(batch, new BaseReqCallback<PrestoreGroupRspEntity>() {
                                @Override
                                public void onReqError(ApiError2 error) {
                                    super.onReqError(error);
                                    Logger3.info("handleUnSaveData", " save un-save preStore data to server ERROR:" + error.toString());
                                }

                                @Override
                                public void onReqSuccess(PrestoreGroupRspEntity entity) {
                                    // Only an ok response stores the server's group id, and the
                                    // sent items as the member list, locally; the success message
                                    // below is logged either way.
                                    if (entity.isOk()) {
                                        batch.setGroupId(entity.getGroupId());
                                        batch.setMemberList(batch.getSendList());
                                        mLocalDao.getExtendedRepository().saveGroup(batch);
                                    }

                                    Logger3.info("handleUnSaveData", " save un-save preStore data to server success!!");
                                }
                            });
                            // Upload results never reach the emitter, so the stream and the final
                            // onSuccess(TRUE) report that the walk ended, not that every batch was
                            // saved.
                            emitter.onNext(pendingGroup);
                            pendingGroup = null;
                        }
                    }
                }

                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<PrestoreGroupEntity>() {
            @Override
            public void onNext(PrestoreGroupEntity entity) {
                Logger3.info("handleUnSaveData", " save PreStoreGroupEntity:" + (entity != null ? entity.getName() : "empty group"));
            }

            @Override
            public void onError(Throwable t) {
                this.dispose();
                t.printStackTrace();
                if (callback != null) {
                    // Exceptions thrown inside subscribe arrive here and are reported with code
                    // 9999 and the exception message.
                    callback.onFailure(new ApiError2(9999, t.getMessage()));
                }

            }

            @Override
            public void onComplete() {
                this.dispose();
                if (callback != null) {
                    callback.onSuccess(Boolean.TRUE);
                }

            }
        });
    }

    public void getGroupById(long id, ResultCallback3<PrestoreGroupRspEntity> callback) {
        PrestoreGroupEntity entity = new PrestoreGroupEntity();
        // Sends an entity holding only the group id to updatePrestoreGroup.
        entity.setGroupId(id);
        this.mGroupRemote.updatePrestoreGroup(entity, callback);
    }

    public void saveGroupRemote(PhonePrestoreGroup group, ResultCallback3<PrestoreGroupRspEntity> callback) {
        PrestoreGroupEntity entity = new PrestoreGroupEntity();
        // Copies the remote group id and name into a new entity for createPrestoreGroup.
        entity.setGroupId(group.getGroupId());
        entity.setName(group.getName());
        this.mGroupRemote.createPrestoreGroup(entity, callback);
    }

    public void loadGroupDetail(long groupId, @NonNull ResultCallback3<JSONObject> callback) {
        this.mGroupRemote.fetchPrestoreGroupInfo(groupId, callback);
    }

    public void updateRemoteName(String id, String name, ResultCallback3<String> callback) {
        this.mGroupRemote.sendPrestoreAt(id, name, callback);
    }

    public void updateSchedule(PhonePrestoreGroup group) {
        // A local group without an id is passed as -1, along with its remote id, delayed-send flag
        // and send time.
        long groupId = group.getId() != null ? group.getId().longValue() : -1L;
        this.mLocalDao.updateCallRecord(groupId, group.getGroupId(), group.getDelayedSend(), group.getSendTime());
    }

    public void updateGroupLocal(PhonePrestoreGroup group) {
        // Same -1 fallback; the name is passed to updateCallFlow.
        long groupId = group.getId() != null ? group.getId().longValue() : -1L;
        this.mLocalDao.updateCallFlow(groupId, group.getGroupId(), group.getName());
    }

    @Override
    public void checkPrestoreStatus(DataCallback<Boolean> callback) {
    }

    @Override
    public PhonePrestoreGroup findPrestoreGroup(long remoteGroupId) {
        // The same lookup that syncUnsavedData uses to name each batch.
        return this.mLocalDao.getPrestoreGroupById(remoteGroupId);
    }
}
