/*
 * Issues the phone, record and notification API calls, and post-processes some results before the
 * caller's ResultCallback sees them. Most methods build a request entity or parameter map and pass
 * the API observable to a BaseModel helper such as request, requestPaged, requestWithFlag or
 * subscribe; the rest read from PhoneCallDataStore. Some success paths first save states into the
 * store on its executor, merge or filter records on an AsyncTask, or copy server values into
 * AppSettings and FeatureFlags. The syncing field, shared by the two record-sync methods, stops a
 * second state sync from starting while one is running.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.msg.ChatSendMsgEntity;
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;
import com.alvilix.lib.model.notification.ChargePolicyEntity;
import com.alvilix.lib.model.notification.FlashPhoneReqEntity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.HistoryReqListEntity;
import com.alvilix.lib.model.notification.ImgListEntity;
import com.alvilix.lib.model.notification.LongSearchListEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneStateEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SettingEntity;
import com.alvilix.lib.model.notification.TakeAwayListReqEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;
import com.alvilix.lib.model.notification.VoiceAccountEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import androidx.annotation.NonNull;
import android.os.AsyncTask;

/**
 * Both collaborators come from injection; remote work goes through the API and local reads and
 * writes through the store.
 */
public class PhoneSyncPresenter extends BaseModel {
    public final PhoneApi api;
    public final PhoneCallDataStore store;
    /**
     * Set in a sync subscriber's onStart and cleared on error or at the end of success handling.
     * syncRecordsSince and syncRecordsWithHandler both refuse to start while it is true.
     * setSyncing can also change it from outside.
     */
    public boolean syncing = false;

    @Inject
    public PhoneSyncPresenter(PhoneApi api, PhoneCallDataStore store) {
        this.api = api;
        this.store = store;
    }

    /**
     * Sends a single recipient through the same sendFlash endpoint that sendFlashList uses for
     * batches.
     */
    public void sendFlashPhone(String to, String uuid, String msgType, int sendFlash, @NonNull ResultCallback<String> resultCallback) {
        FlashPhoneReqEntity flashPhoneReqEntity = new FlashPhoneReqEntity();
        flashPhoneReqEntity.setTo(to);
        flashPhoneReqEntity.setUuid(uuid);
        flashPhoneReqEntity.setMsgType(msgType);
        flashPhoneReqEntity.setSendFlash(sendFlash);
        request(this.api.sendFlash(flashPhoneReqEntity), resultCallback);
    }

    /**
     * Only the send list is set on the wrapper, so its to, uuid, msgType and sendFlash fields stay
     * at their defaults.
     */
    public void sendFlashList(List<FlashPhoneReqEntity> list, @NonNull ResultCallback<String> resultCallback) {
        FlashPhoneReqEntity flashPhoneReqEntity = new FlashPhoneReqEntity();
        flashPhoneReqEntity.setSendList(list);
        request(this.api.sendFlash(flashPhoneReqEntity), resultCallback);
    }

    /**
     * Calls getPrestoreGroups; fetchPrestoreGroups calls getPrestoreGroupList and returns the same
     * response type.
     */
    public void loadPrestoreGroups(@NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.getPrestoreGroups(), resultCallback);
    }

    /**
     * Builds a fallback policy locally with no network call: fees of 3 for SMS only, 3 for IVR
     * only and 4 for both, plus a notice saying the price could not be fetched and the values are
     * for reference only.
     */
    public ChargePolicyEntity defaultChargePolicy() {
        ChargePolicyEntity chargePolicyEntity = new ChargePolicyEntity();
        chargePolicyEntity.setSmsOnlyFee(3);
        chargePolicyEntity.setIvrOnlyFee(3);
        chargePolicyEntity.setSmsAndIvrFee(4);
        chargePolicyEntity.setPolicy("获取价格失败,默认数据仅供参考");
        return chargePolicyEntity;
    }

    public void fetchStatusByUuid(String uuid, @NonNull ResultCallback<String> resultCallback) {
        request(this.api.fetchStatus(uuid), resultCallback);
    }

    /**
     * The store read methods below answer from local data only and issue no request.
     */
    public PhoneCall getLastPhoneCall() {
        return this.store.getLastPhoneCall();
    }

    public GroupEntity getCurrentGroup() {
        return this.store.getCurrentGroup();
    }

    /**
     * Returns the store's latest group.
     */
    public GroupEntity getDefaultGroup() {
        return this.store.getLatestGroup();
    }

    /**
     * Reports whether the store holds a pending group.
     */
    public boolean isSyncPending() {
        return this.store.hasPendingGroup();
    }

    /**
     * The response is wrapped so the user id can be filled in before the caller sees it. Cancel
     * and failure pass through unchanged.
     */
    public void fetchOssAuth(@NonNull ResultCallback<OssAuthRspEntity> resultCallback) {
        request(this.api.fetchOssAuth(), new ResultCallback<OssAuthRspEntity>() {
            @Override
            public void onCancel() {
                resultCallback.onCancel();
            }

            @Override
            public void onFailure(ApiError2 error) {
                resultCallback.onFailure(error);
            }

            @Override
            public void onSuccess(OssAuthRspEntity ossAuthRspEntity) {
                // Falls back to Constants.DEFAULT_USER_ID when the store has no user; otherwise
                // uses the stored user's numeric id as a string.
                String userId = Constants.DEFAULT_USER_ID;
                if (PhoneSyncPresenter.this.store.getUser() != null) {
                    userId = String.valueOf(PhoneSyncPresenter.this.store.getUser().getId());
                }
                ossAuthRspEntity.setUserId(userId);
                resultCallback.onSuccess(ossAuthRspEntity);
            }
        });
    }

    public void fetchPrestoreGroups(@NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.getPrestoreGroupList(), resultCallback);
    }

    /**
     * Returns the store's total call count unchanged.
     */
    public long getLastSyncTime() {
        return this.store.getTotalCallCount();
    }

    public void fetchJsonInfo(String url, @NonNull ResultCallback<JSONObject> resultCallback) {
        request(this.api.fetchJson(url), resultCallback);
    }

    public void fetchImgList(String url, @NonNull ResultCallback<ImgListEntity> resultCallback) {
        request(this.api.fetchImgList(url), resultCallback);
    }

    /**
     * Asks the store for the call count of the fixed address value -2000.
     */
    public long getLastNotifyTime() {
        return this.store.getCallCountByAddress(-2000L);
    }

    /**
     * Delivers the raw paged search entity. searchRecordList makes the same request but converts
     * the result into a RecordListEntity.
     */
    public void searchLongRecords(String searchType, String keyword, String date, @NonNull ResultCallback<LongSearchListEntity> resultCallback) {
        requestPaged(this.api.searchLong(searchType, keyword, date), resultCallback, false);
    }

    /**
     * Uses the same search call as searchLongRecords. LongSearchCallback then turns the results
     * into a record list, filtering by the keyword.
     */
    public void searchRecordList(String searchType, String keyword, String date, int i, int i2, @NonNull ResultCallback<RecordListEntity> resultCallback) {
        // The caller's callback is wrapped, so it only sees the list that LongSearchTask produced,
        // never the raw search entity.
        requestPaged(this.api.searchLong(searchType, keyword, date), new LongSearchCallback(this, resultCallback, keyword), false);
    }

    /**
     * Every submit variant below ends here; the single entity is wrapped in a list request, so one
     * call sends exactly one item.
     */
    public void takeAway(TakeAwayReqEntity takeAwayReqEntity, @NonNull ResultCallback<String> resultCallback) {
        TakeAwayListReqEntity takeAwayListReqEntity = new TakeAwayListReqEntity();
        takeAwayListReqEntity.addEntity(takeAwayReqEntity);
        request(this.api.takeAway(takeAwayListReqEntity), resultCallback);
    }

    /**
     * The four single-item submit methods differ only in two ways: whether recordTime is a string
     * or a Date, and whether an OSS path goes into the constructor.
     */
    public void submitTakeAwayByUuid(String uuid, String recordTime, boolean status, @NonNull ResultCallback<String> resultCallback) {
        TakeAwayReqEntity build = new TakeAwayReqEntity(uuid, status);
        build.setRecordTime(recordTime);
        takeAway(build, resultCallback);
    }

    public void submitTakeAwayWithPath(String uuid, String recordTime, boolean status, String ossPath, @NonNull ResultCallback<String> resultCallback) {
        TakeAwayReqEntity build = new TakeAwayReqEntity(uuid, status, ossPath);
        build.setRecordTime(recordTime);
        takeAway(build, resultCallback);
    }

    public void submitTakeAwayAt(String uuid, Date date, boolean status, @NonNull ResultCallback<String> resultCallback) {
        TakeAwayReqEntity build = new TakeAwayReqEntity(uuid, status);
        build.setRecordTime(date);
        takeAway(build, resultCallback);
    }

    public void submitTakeAwayAtPath(String uuid, Date date, boolean status, String ossPath, @NonNull ResultCallback<String> resultCallback) {
        TakeAwayReqEntity build = new TakeAwayReqEntity(uuid, status, ossPath);
        build.setRecordTime(date);
        takeAway(build, resultCallback);
    }

    /**
     * A null or empty list fails at once through the callback with code 9999 and sends no request.
     * Otherwise every item is changed in place: its status and OSS path are overwritten with the
     * given values, even when ossPath is null, before the batch is sent.
     */
    public void submitTakeAwayBatch(List<TakeAwayReqEntity> list, boolean status, String ossPath, @NonNull ResultCallback<String> resultCallback) {
        if (list == null || list.size() == 0) {
            resultCallback.onFailure(new ApiError2(9999, "提交数据异常"));
            return;
        }
        TakeAwayListReqEntity takeAwayListReqEntity = new TakeAwayListReqEntity();
        for (TakeAwayReqEntity takeAwayReqEntity : list) {
            takeAwayReqEntity.setStatus(status);
            takeAwayReqEntity.setOssPath(ossPath);
            takeAwayListReqEntity.addEntity(takeAwayReqEntity);
        }
        request(this.api.takeAway(takeAwayListReqEntity), resultCallback);
    }

    public void fetchServerTime(@NonNull ResultCallback<String> resultCallback) {
        request(this.api.getServerTime(), resultCallback);
    }

    /**
     * Wraps the caller's callback so the returned flash states are written to the store before
     * delivery. Cancel and failure are forwarded only if the callback is non-null.
     */
    public void fetchFlashCallState(@NonNull final ResultCallback<CallFlashStateEntity> resultCallback) {
        request(this.api.getFlashState(), new ResultCallback<CallFlashStateEntity>() {
            @Override
            public void onCancel() {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onCancel();
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onFailure(error);
                }
            }

            @Override
            public void onSuccess(final CallFlashStateEntity callFlashStateEntity) {
                // The store write runs as an AsyncCallbackTask on the store's executor. The task
                // passes an empty array and reads the entity captured from the enclosing method
                // instead.
                new AsyncCallbackTask<CallFlashStateEntity, Void, CallFlashStateEntity, ResultCallback<CallFlashStateEntity>>(resultCallback) {
                    @Override
                    public CallFlashStateEntity doInBackground(CallFlashStateEntity... callFlashStateEntityArr) {
                        // Only a non-empty state list is saved. A null or empty response is still
                        // delivered unchanged.
                        if (callFlashStateEntity != null && callFlashStateEntity.getStates() != null && callFlashStateEntity.getStates().size() > 0) {
                            PhoneSyncPresenter.this.store.saveCallFlashStates(callFlashStateEntity.getStates());
                        }
                        return callFlashStateEntity;
                    }

                    @Override
                    public void deliver(ResultCallback<CallFlashStateEntity> resultCallback2, CallFlashStateEntity callFlashStateEntity2) {
                        if (resultCallback2 != null) {
                            resultCallback2.onSuccess(callFlashStateEntity2);
                        }
                    }
                }.executeOn(PhoneSyncPresenter.this.store.getExecutor(), new CallFlashStateEntity[0]);
            }
        });
    }

    /**
     * Same flow as fetchFlashCallState, but the states are saved with saveCallStateList.
     */
    public void fetchCallState(@NonNull final ResultCallback<CallStateEntity> resultCallback) {
        request(this.api.getCallState(), new ResultCallback<CallStateEntity>() {
            @Override
            public void onCancel() {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onCancel();
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onFailure(error);
                }
            }

            @Override
            public void onSuccess(final CallStateEntity callStateEntity) {
                new AsyncCallbackTask<CallStateEntity, Void, CallStateEntity, ResultCallback<CallStateEntity>>(resultCallback) {
                    @Override
                    public CallStateEntity doInBackground(CallStateEntity... callStateEntityArr) {
                        // Skips the store write for a null entity or an empty state list; the
                        // entity is still returned for delivery.
                        if (callStateEntity != null && callStateEntity.getStates() != null && callStateEntity.getStates().size() > 0) {
                            PhoneSyncPresenter.this.store.saveCallStateList(callStateEntity.getStates());
                        }
                        return callStateEntity;
                    }

                    @Override
                    public void deliver(ResultCallback<CallStateEntity> resultCallback2, CallStateEntity callStateEntity2) {
                        if (resultCallback2 != null) {
                            resultCallback2.onSuccess(callStateEntity2);
                        }
                    }
                }.executeOn(PhoneSyncPresenter.this.store.getExecutor(), new CallStateEntity[0]);
            }
        });
    }

    /**
     * The group id goes into the map as a Long here, while sendPrestoreAt and removePrestoreGroup
     * put it in as a String.
     */
    public void fetchPrestoreGroupInfo(long preGroupId, @NonNull ResultCallback<JSONObject> resultCallback) {
        HashMap params = new HashMap();
        params.put("pre_group_id", Long.valueOf(preGroupId));
        request(this.api.fetchPrestoreInfo(params), resultCallback);
    }

    public void savePrestoreGroup(PrestoreGroupEntity prestoreGroupEntity, @NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.savePrestoreGroup(prestoreGroupEntity), resultCallback);
    }

    /**
     * Blank keyword, negative state, non-positive lastId and negative page are normalised before the request: the
     * first three are sent as null and page as 0. With no local list, the caller's callback is used
     * directly and no merge happens.
     */
    public void loadRecordList(String keyword, final String beginDate, String endDate, final int state, long lastId, String searchType, int page, final List<RecordEntity> list, final ResultCallback<RecordListEntity> resultCallback) {
        // When a local list is given, the callback is wrapped so that server and local records are
        // merged before delivery. Otherwise the caller's callback receives the server page
        // directly.
        requestPaged(this.api.searchRecords(PhoneTextUtils.isBlank(keyword) ? null : keyword, beginDate, endDate, state >= 0 ? Integer.valueOf(state) : null, lastId > 0 ? Long.valueOf(lastId) : null, searchType, page < 0 ? 0 : page), (list == null || list.size() <= 0) ? resultCallback : new ResultCallback<RecordListEntity>() {
            @Override
            public void onCancel() {
                resultCallback.onCancel();
            }

            @Override
            public void onFailure(ApiError2 error) {
                resultCallback.onFailure(error);
            }

            @Override
            public void onSuccess(final RecordListEntity recordListEntity) {
                // An empty or null server page is delivered unchanged, and the local list is not
                // added to it.
                if (recordListEntity == null || recordListEntity.getRecords() == null || recordListEntity.getRecords().size() == 0) {
                    resultCallback.onSuccess(recordListEntity);
                } else {
                    // Merge server and local records, unique by uuid, ordered by takeaway time
                    new AsyncTask<Void, Void, RecordListEntity>() {
                        @Override
                        public RecordListEntity doInBackground(Void... voidArr) {
                            // Server records are added first, so a local record whose uuid is
                            // already present is the one dropped. Records with a blank uuid are
                            // skipped from both lists. Example: server A, B and local B, C plus
                            // one blank give A, B, C before sorting.
                            HashSet hashSet = new HashSet();
                            ArrayList arrayList = new ArrayList();
                            for (RecordEntity recordEntity : recordListEntity.getRecords()) {
                                if (!PhoneTextUtils.isBlank(recordEntity.getUuid()) && !hashSet.contains(recordEntity.getUuid())) {
                                    arrayList.add(recordEntity);
                                    hashSet.add(recordEntity.getUuid());
                                }
                            }
                            for (RecordEntity recordEntity2 : list) {
                                if (!PhoneTextUtils.isBlank(recordEntity2.getUuid()) && !hashSet.contains(recordEntity2.getUuid())) {
                                    arrayList.add(recordEntity2);
                                    hashSet.add(recordEntity2.getUuid());
                                }
                            }
                            // Sorts by takeaway time, earliest first, using the Date field when
                            // set and otherwise the parsed takeAwayTime string. Collections.sort
                            // is stable, so records with equal times keep the server-before-local
                            // order.
                            Collections.sort(arrayList, new Comparator<RecordEntity>() {
                                @Override
                                public int compare(RecordEntity recordEntity3, RecordEntity recordEntity4) {
                                    Date takeawayDateTime = recordEntity3.getTakeawayDateTime();
                                    if (takeawayDateTime == null) {
                                        takeawayDateTime = DateUtils.parseDate(recordEntity3.getTakeAwayTime());
                                    }
                                    Date takeawayDateTime2 = recordEntity4.getTakeawayDateTime();
                                    if (takeawayDateTime2 == null) {
                                        takeawayDateTime2 = DateUtils.parseDate(recordEntity4.getTakeAwayTime());
                                    }
                                    return takeawayDateTime.compareTo(takeawayDateTime2);
                                }
                            });
                            // The server entity is reused, so its other fields such as paging stay
                            // as returned and only its records are replaced.
                            recordListEntity.setRecords(arrayList);
                            return recordListEntity;
                        }

                        @Override
                        public void onPostExecute(RecordListEntity recordListEntity2) {
                            resultCallback.onSuccess(recordListEntity2);
                        }
                    }.execute();
                }
            }
        }, false);
    }

    /**
     * Passes state -1 and lastId 0, which loadRecordList sends as null, and starts at page 0.
     */
    public void loadRecordListSimple(String keyword, String beginDate, String endDate, String searchType, List<RecordEntity> list, ResultCallback<RecordListEntity> resultCallback) {
        loadRecordList(keyword, beginDate, endDate, -1, 0L, searchType, 0, list, resultCallback);
    }

    /**
     * Local only: the store runs the query and answers the callback itself.
     */
    public void updateRecordFlag(String flowCode, Boolean flag, @NonNull ResultCallback<RecordListEntity> resultCallback) {
        this.store.queryRecordList(flowCode, flag, resultCallback);
    }

    /**
     * An index outside 0..2 falls back to the first search type key. Results are filtered by keyword
     * and the taken status through RecordCallback.
     */
    public void loadRecordsByType(String keyword, String beginDate, String endDate, int searchTypeIndex, int takenStatus, ResultCallback<RecordListEntity> resultCallback) {
        // The keyword is used twice: as the server search text and as the phone filter in
        // RecordCallback. No local list is passed, so no merge happens. Example: index 5 selects
        // searchTypeKeys[0].
        loadRecordList(keyword, beginDate, endDate, -1, 0L, (searchTypeIndex >= 0 && searchTypeIndex <= 2) ? SearchViewModel.searchTypeKeys[searchTypeIndex] : SearchViewModel.searchTypeKeys[0], 0, null, new RecordCallback(this, resultCallback, keyword, takenStatus));
    }

    /**
     * The GPS update for the delivery place runs right after the request is issued. It does not
     * wait for the response and runs even if the send later fails.
     */
    public void sendPhoneCall(PhoneCallReqEntitiy phoneCallReqEntitiy, @NonNull ResultCallback<SendListRespEntity> resultCallback) {
        requestWithFlag(this.api.sendPhoneCall(phoneCallReqEntitiy), resultCallback, false);
        this.store.updateAddressGps(phoneCallReqEntitiy.getDeliveryPlaceId(), phoneCallReqEntitiy.getLng(), phoneCallReqEntitiy.getLat());
    }

    /**
     * Uses requestSimple, unlike the other sends in this class.
     */
    public void loadHistory(HistoryReqListEntity historyReqListEntity, @NonNull ResultCallback<String> resultCallback) {
        requestSimple(this.api.loadHistory(historyReqListEntity), resultCallback);
    }

    public void sendChatMessage(ChatSendMsgEntity chatSendMsgEntity, @NonNull ResultCallback<String> resultCallback) {
        requestWithFlag(this.api.sendChat(chatSendMsgEntity), resultCallback, false);
    }

    /**
     * Both values go into the map as strings, with no parsing or checks here.
     */
    public void sendPrestoreAt(String preGroupId, String sendAt, @NonNull ResultCallback<String> resultCallback) {
        HashMap params = new HashMap();
        params.put("pre_group_id", preGroupId);
        params.put("send_at", sendAt);
        request(this.api.sendPrestoreAt(params), resultCallback);
    }

    /**
     * Asks for the states from the last hours, sends the count as an hour window, then saves the
     * states and copies the account settings from the response.
     */
    public void syncPhoneStates(@NonNull ResultCallback<PhoneStateListEntity> resultCallback) {
        long lastSyncStateTime = AppSettings.getLastSyncStateTime();
        Integer num = null;
        if (lastSyncStateTime > 0) {
            // Hours since the last sync, at least 1
            Integer valueOf = Integer.valueOf((int) ((System.currentTimeMillis() - lastSyncStateTime) / 3600000));
            // A stored time in the future gives a negative count, and then null is sent just as
            // when there was no earlier sync.
            if (valueOf.intValue() >= 0) {
                num = valueOf.intValue() < 1 ? 1 : valueOf;
            }
        }
        subscribe(this.api.getPhoneStates(num), new ApiSubscriber<PhoneStateListEntity>(this, resultCallback) {
            @Override
            public void onSuccess(PhoneStateListEntity phoneStateListEntity) {
                if (phoneStateListEntity != null) {
                    // Up to 500 states are always saved. From 501 to 1000 they are saved only if
                    // more than 60 s have passed since the stored delay time, and above 1000 only
                    // after 120 s. Example: 800 states with the last save 45 s ago are not saved,
                    // but the settings below are still written and the callback still gets the
                    // full entity.
                    if (phoneStateListEntity.getStates() != null && phoneStateListEntity.getStates().size() > 0) {
                        if (phoneStateListEntity.getStates().size() <= 500) {
                            PhoneSyncPresenter.this.store.saveCallStates(phoneStateListEntity.getStates());
                        } else {
                            long todaySyncDelayTime = AppSettings.getTodaySyncDelayTime();
                            long throttleMillis = phoneStateListEntity.getStates().size() > 1000 ? 120000L : 60000L;
                            if (System.currentTimeMillis() - todaySyncDelayTime > throttleMillis) {
                                PhoneSyncPresenter.this.store.saveCallStates(phoneStateListEntity.getStates());
                                // Refreshes the delay time only when a large batch was actually
                                // saved, so the next throttle window counts from this save.
                                AppSettings.saveTodaySyncDelayTime();
                            }
                        }
                    }
                    // These settings are written whenever the entity is non-null, even if its
                    // state list is empty.
                    AppSettings.setFreeAddress(phoneStateListEntity.isFreeTemplate());
                    AppSettings.setFreeLimit(phoneStateListEntity.getFreeSendLimit());
                    AppSettings.setFreeLeft(phoneStateListEntity.getFreeSendLeft());
                    AppSettings.setVoipServiceNumber(phoneStateListEntity.getCustomerHotline());
                    AppSettings.setSyncOutTimePeriod(phoneStateListEntity.getSyncTimeoutPeriod());
                    AppSettings.setViopEnable(phoneStateListEntity.isCanUseVoip());
                    // Moves the baseline that the next call uses to compute its hour count.
                    AppSettings.saveLastSyncStateTime();
                }
                // Delivery goes through ApiSubscriber's own success handling, after the settings
                // have been written, and also happens when the entity is null.
                super.onSuccess(phoneStateListEntity);
            }
        });
    }

    /**
     * Fetches the states with no hour window and turns them into RecordEntity items for the
     * caller. Nothing is saved to the store. Cancel and failure are forwarded only when the
     * callback is non-null.
     */
    public void loadRecordsFromStates(@NonNull final ResultCallback<RecordListEntity> resultCallback) {
        subscribe(this.api.getPhoneStates(null), new ApiSubscriber(this, new ResultCallback<PhoneStateListEntity>() {
            @Override
            public void onCancel() {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onCancel();
                }
            }

            @Override
            public void onFailure(ApiError2 error) {
                ResultCallback resultCallback2 = resultCallback;
                if (resultCallback2 != null) {
                    resultCallback2.onFailure(error);
                }
            }

            @Override
            public void onSuccess(final PhoneStateListEntity phoneStateListEntity) {
                // With no callback, the conversion is skipped entirely.
                if (resultCallback != null) {
                    new AsyncTask<Void, Void, List<RecordEntity>>() {
                        @Override
                        public List<RecordEntity> doInBackground(Void... voidArr) {
                            ArrayList arrayList = new ArrayList();
                            PhoneStateListEntity phoneStateListEntity2 = phoneStateListEntity;
                            if (phoneStateListEntity2 != null && phoneStateListEntity2.getStates() != null && phoneStateListEntity.getStates().size() > 0) {
                                for (PhoneStateEntity phoneStateEntity : phoneStateListEntity.getStates()) {
                                    if (phoneStateEntity != null) {
                                        RecordEntity recordEntity = new RecordEntity();
                                        recordEntity.setPhone(phoneStateEntity.getTo());
                                        recordEntity.setDeliveryDate(phoneStateEntity.getSendTime());
                                        recordEntity.setFlowCode(phoneStateEntity.getFlowCode());
                                        recordEntity.setState(phoneStateEntity.getState());
                                        recordEntity.setMsg(phoneStateEntity.getMsg());
                                        recordEntity.setSmsState(phoneStateEntity.getSmsState());
                                        recordEntity.setSmsFeedback(phoneStateEntity.getSmsFeedback());
                                        recordEntity.setType(phoneStateEntity.getType());
                                        recordEntity.setFinalState(phoneStateEntity.getFinalState());
                                        recordEntity.setPlaceName(phoneStateEntity.getPlaceName());
                                        recordEntity.setCompany(phoneStateEntity.getCompany());
                                        // Each record is inserted at index 0, so the order is
                                        // reversed. Example: states s1, s2, s3 become records r3,
                                        // r2, r1.
                                        arrayList.add(0, recordEntity);
                                    }
                                }
                            }
                            return arrayList;
                        }

                        @Override
                        public void onPostExecute(List<RecordEntity> list) {
                            // The result is dropped without calling the callback if the presenter
                            // is no longer active when the background work finishes.
                            if (!PhoneSyncPresenter.this.isActive()) {
                                return;
                            }
                            RecordListEntity recordListEntity = new RecordListEntity();
                            recordListEntity.setRecords(list);
                            resultCallback.onSuccess(recordListEntity);
                        }
                    }.execute();
                }
            }
        }));
    }

    public void addPrestoreGroupItem(PrestoreGroupItemEntity prestoreGroupItemEntity, @NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.addPrestoreItem(prestoreGroupItemEntity), resultCallback);
    }

    public void createPrestoreGroup(PrestoreGroupEntity prestoreGroupEntity, @NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.createPrestoreGroup(prestoreGroupEntity), resultCallback);
    }

    public void removePrestoreGroup(String preGroupId, @NonNull ResultCallback<String> resultCallback) {
        HashMap params = new HashMap();
        params.put("pre_group_id", preGroupId);
        request(this.api.removePrestoreGroup(params), resultCallback);
    }

    public void updatePrestoreGroup(PrestoreGroupEntity prestoreGroupEntity, @NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        request(this.api.updatePrestoreGroup(prestoreGroupEntity), resultCallback);
    }

    public void removePrestoreItems(List<String> list, @NonNull ResultCallback<PrestoreGroupRspEntity> resultCallback) {
        PrestoreGroupEntity prestoreGroupEntity = new PrestoreGroupEntity();
        prestoreGroupEntity.setUuids(list);
        request(this.api.removePrestoreItems(prestoreGroupEntity), resultCallback);
    }

    public void fetchJsonByUuid(String uuid, @NonNull ResultCallback<JSONObject> resultCallback) {
        request(this.api.fetchJsonByUuid(uuid), resultCallback);
    }

    /**
     * updateMinutes is compared with epoch milliseconds, so it is used here as a millisecond
     * timestamp. overlapMinutes is an overlap in minutes. Example: last sync at 10:30 with overlapMinutes = 60 gives a start
     * of 09:30.
     */
    public void syncRecordsSince(long updateMinutes, int overlapMinutes, String phone, SyncCallback<PhoneStateListEntity> call) {
        // Example, with the floor at midnight two days ago: if lastSyncTime is 0, or lies at or
        // before the floor after the overlap is taken off, startDate stays null and syncTime is
        // the floor. Only a later adjusted time becomes both startDate and syncTime.
        long timeInMillis;
        long lastSyncTime = updateMinutes;
        // Earliest sync point: midnight two days ago
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, -2);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long timeInMillis2 = calendar.getTimeInMillis();
        String startDate = null;
        if (lastSyncTime > 0) {
            if (overlapMinutes > 0) {
                // The overlap is only subtracted when it is positive; a zero or negative overlap
                // leaves the time unchanged.
                lastSyncTime -= (long) (overlapMinutes * 60000);
            }
            if (lastSyncTime > timeInMillis2) {
                startDate = DateUtils.formatDateTime(lastSyncTime);
                timeInMillis = lastSyncTime;
            } else {
                timeInMillis = timeInMillis2;
            }
        } else {
            timeInMillis = timeInMillis2;
        }
        // The window is computed first, but while a sync is running the call fails with code 7001
        // and sends no request.
        if (this.syncing) {
            call.onFailure(new ApiError2(7001, "数据已在同步中"));
            return;
        }
        // syncTime is later passed to updateCallPhone, whether the response is empty or not.
        final long syncTime = timeInMillis;
        subscribe(this.api.getPhoneStatesSince(startDate), new ApiSubscriber<PhoneStateListEntity>(this, call) {
            @Override
            public void onStart() {
                super.onStart();
                PhoneSyncPresenter.this.syncing = true;
            }

            @Override
            public void onError(ApiError2 error) {
                // Clears the flag after the base error handling, so a later call can retry.
                super.onError(error);
                PhoneSyncPresenter.this.syncing = false;
            }

            @Override
            public void onSuccess(final PhoneStateListEntity phoneStateListEntity) {
                // With states present, the phone update runs before the save, and the store
                // receives the caller's callback; super.onSuccess is not called on this path. With
                // no states, the callback is answered through super.onSuccess first, and the phone
                // is updated afterwards.
                if (phoneStateListEntity != null && phoneStateListEntity.getStates() != null && phoneStateListEntity.getStates().size() > 0) {
                    if (!PhoneTextUtils.isBlank(phone)) {
                        PhoneSyncPresenter.this.store.updateCallPhone(phone, syncTime);
                    }
                    PhoneSyncPresenter.this.store.savePhoneStateList(phoneStateListEntity, call);
                } else {
                    super.onSuccess(phoneStateListEntity);
                    if (!PhoneTextUtils.isBlank(phone)) {
                        PhoneSyncPresenter.this.store.updateCallPhone(phone, syncTime);
                    }
                }
                Logger3.info("------------------>>>>> 更新最新更新数据时间");
                // Both branches then record the sync time and write the current time under the two
                // FeatureFlags keys, spelled exactly as shown.
                AppSettings.saveLastSyncStateTime();
                FeatureFlags.prefs();
                FeatureFlags.putLong(" SP_TODAY_SYNCDELAY_UPDATETIME", System.currentTimeMillis());
                FeatureFlags.prefs();
                FeatureFlags.putLong("SP_TODAY_LAST_GROUPUPDATETIME", System.currentTimeMillis());
                PhoneSyncPresenter.this.syncing = false;
            }
        });
    }

    /**
     * Syncs with no phone update and the default 60-minute overlap.
     */
    public void syncRecords(long lastSyncTime, SyncCallback<PhoneStateListEntity> syncCallback) {
        syncRecordsWith(lastSyncTime, null, syncCallback);
    }

    public void syncRecordsWith(long lastSyncTime, String phone, SyncCallback<PhoneStateListEntity> syncCallback) {
        // The overlap is fixed at 60 minutes.
        syncRecordsSince(lastSyncTime, 60, phone, syncCallback);
    }

    /**
     * Uses the same time window as syncRecordsSince with a fixed one-hour overlap, but reports
     * progress as Handler messages instead of a callback. It sends 60000 when the subscription
     * starts, 60002 when a sync is already running or no states come back, and 60004 on error.
     * Example: a last sync at 10:30 today gives a start of 09:30.
     */
    public void syncRecordsWithHandler(final Context context, long lastSyncTime, final String phone, final Handler handler) {
        final long startTime;
        // Earliest sync point: midnight two days ago
        Calendar calendar = Calendar.getInstance();
        calendar.add(5, -2);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        long timeInMillis = calendar.getTimeInMillis();
        String startDate = null;
        // The one-hour value is 3,600,000 ms. startTime is only computed when lastSyncTime is
        // positive, because && stops early; otherwise the floor is kept and startDate stays null.
        if (lastSyncTime > 0 && (startTime = lastSyncTime - 3600000) > timeInMillis) {
            startDate = DateUtils.formatDateTime(startTime);
            timeInMillis = startTime;
        }
        final long syncTime = timeInMillis;
        if (this.syncing) {
            Logger3.debug("------------------>>>>> 数据已在同步中");
            handler.sendEmptyMessage(60002);
        } else {
            // No callback is given to the subscriber, so results reach the caller only through the
            // handler messages and the store.
            subscribe(this.api.getPhoneStatesSince(startDate), new ApiSubscriber<PhoneStateListEntity>(this, null) {
                @Override
                public void onStart() {
                    handler.sendEmptyMessage(60000);
                    PhoneSyncPresenter.this.syncing = true;
                }

                @Override
                public void onError(ApiError2 error) {
                    super.onError(error);
                    PhoneSyncPresenter.this.syncing = false;
                    handler.sendEmptyMessage(60004);
                }

                @Override
                public void onSuccess(PhoneStateListEntity phoneStateListEntity) {
                    // An empty result sends 60002 itself. A non-empty result passes the handler to
                    // the store's syncPhoneStateList and sends no message here.
                    if (phoneStateListEntity == null || phoneStateListEntity.getStates() == null || phoneStateListEntity.getStates().size() <= 0) {
                        if (!PhoneTextUtils.isBlank(phone)) {
                            PhoneSyncPresenter.this.store.updateCallPhone(phone, syncTime);
                        }
                        handler.sendEmptyMessage(60002);
                    } else {
                        if (!PhoneTextUtils.isBlank(phone)) {
                            PhoneSyncPresenter.this.store.updateCallPhone(phone, syncTime);
                        }
                        PhoneSyncPresenter.this.store.syncPhoneStateList(context, phoneStateListEntity, handler);
                        Logger3.info("------------------>>>>> 更新最新更新数据时间");
                        // The sync time and the FeatureFlags timestamps are saved only for a
                        // non-empty result, unlike syncRecordsSince, which saves them in both
                        // branches.
                        AppSettings.saveLastSyncStateTime();
                        FeatureFlags.prefs();
                        FeatureFlags.putLong(" SP_TODAY_SYNCDELAY_UPDATETIME", System.currentTimeMillis());
                        FeatureFlags.prefs();
                        FeatureFlags.putLong("SP_TODAY_LAST_GROUPUPDATETIME", System.currentTimeMillis());
                    }
                    // Cleared in both branches, after the store call returns.
                    PhoneSyncPresenter.this.syncing = false;
                }
            });
        }
    }

    /**
     * Downloads the server settings and copies each value into AppSettings or FeatureFlags for use
     * elsewhere in the app.
     */
    public void syncSettings(ResultCallback<SettingEntity> resultCallback) {
        subscribe(this.api.getSettings(), new ApiSubscriber<SettingEntity>(this, resultCallback) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(ApiError2 error) {
                super.onError(error);
                Logger3.info("------------------>>>>> 更新设置失败");
            }

            @Override
            public void onSuccess(SettingEntity settingEntity) {
                // The caller is notified first, so it can observe the result before the settings
                // below are written. The entity is used without a null check.
                super.onSuccess(settingEntity);
                Logger3.info("downloadSystemConfigs:" + settingEntity);
                AppSettings.setNeedAuth(settingEntity.isNeed_auth());
                AppSettings.setFreeAddress(settingEntity.isFreeTemplate());
                AppSettings.setFreeLimit(settingEntity.getFreeSendLimit());
                AppSettings.setFreeLeft(settingEntity.getFreeSendLeft());
                AppSettings.setVoipServiceNumber(settingEntity.getCustomerHotline());
                AppSettings.setSyncOutTimePeriod(settingEntity.getSyncTimeoutPeriod());
                AppSettings.setViopEnable(settingEntity.isCanUseVoip());
                // Only the exact string "1" turns custom signatures on; null or any other value
                // turns them off.
                AppSettings.setCustomSignOpen("1".equals(settingEntity.getIsSupportCustomSignatrue()));
                AppSettings.saveCustomSignCompanyIds(settingEntity.getSignatureCompanyId());
                AppSettings.setAuthRewardCount(settingEntity.getAuthCount());
                AppSettings.setAutoSearchEnabled(settingEntity.isSupportShortPhone());
                AppSettings.setAutoFixEnabled(settingEntity.isInputFixEnable());
                AppSettings.setBlacklistEnabled(settingEntity.isSupportBlackList());
                AppSettings.setNewListEnabled(settingEntity.isSupportTag());
                AppSettings.setRealNameType(settingEntity.getRealNameType());
                // Also moves the baseline for syncPhoneStates' hour count, just as a state sync
                // does.
                AppSettings.saveLastSyncStateTime();
                // A photoTakePackage value of 1 enables package photos; any other value disables
                // them.
                AppSettings.setTakePackagePhotoEnable(settingEntity.getPhotoTakePackage() == 1);
                AppSettings.setTakePackagePhotoTimeMark(settingEntity.isWaterMark());
                AppSettings.setRedPkg(settingEntity.getRedPkg());
                AppSettings.setMiniRedPkg(settingEntity.getMiniRedPkg());
                AppSettings.setHuafeiMode(settingEntity.isHuafeiModel());
                AppSettings.setPayType(settingEntity.getPayType());
                AppSettings.setHomeMiniId(settingEntity.getMiniId());
                AppSettings.setHomeMiniPath(settingEntity.getMiniPath());
                AppSettings.setHomeMiniGif(settingEntity.getMiniGif());
                AppSettings.setHomeMiniPng(settingEntity.getMiniPng());
                AppSettings.saveOcrWhiteList(settingEntity.getOcrWhiteList());
                FeatureFlags.putBoolean("SP_SERVER_NEW_OCR_ENABLED", settingEntity.isUseNewOcr());
                AppSettings.setConcealerEnabled(settingEntity.isConcealer());
                VoiceAccountEntity voiceAccount = settingEntity.getVoiceAccount();
                // The voice settings change only when the account and its info are both present;
                // otherwise the stored values are left as they were.
                if (voiceAccount != null && voiceAccount.getInfo() != null) {
                    AppSettings.setVoiceSource(voiceAccount.getSource());
                    AppSettings.setVoiceAppKey(voiceAccount.getInfo().getApp_key());
                    AppSettings.setVoiceAccessKeyId(voiceAccount.getInfo().getAccess_key_id());
                    AppSettings.setVoiceAccessKeySecret(voiceAccount.getInfo().getAccess_key_secret());
                }
                FeatureFlags.putString("SP_SERVER_ORDERDOMAIN", settingEntity.getOrderDomain());
                Logger3.info("------------------>>>>> 更新设置成功");
            }
        });
    }

    /**
     * Static accessor that LongSearchTask and RecordFilterTask use to reach the store's extended
     * repository.
     */
    public static PhoneCallDataStore storeOf(PhoneSyncPresenter phoneSyncPresenter) {
        return phoneSyncPresenter.store;
    }

    /**
     * Returns the value it was given, so the assignment can be used as an expression.
     */
    public static boolean setSyncing(PhoneSyncPresenter phoneSyncPresenter, boolean syncing) {
        phoneSyncPresenter.syncing = syncing;
        return syncing;
    }
}
