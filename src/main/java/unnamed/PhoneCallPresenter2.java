/*
 * Implements PhoneCallContract2. Most methods forward straight to the database store, remote group
 * and send requests go through server, and small values are kept under FeatureFlags keys. It also
 * keeps two static caches of PhoneCallCacheEntity items, callCache and historyCache, which every
 * instance shares and which methods here insert into, replace and clear. Work that may block runs
 * on an AsyncTask or an RxJava io thread and hands its result to a callback on the main thread.
 * Some methods are linked through FeatureFlags: cancelCall, refreshList and getDefaultAddress
 * share one key, and deleteCall(long) and getLastCallTime share another.
 */
package unnamed;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.InitPlaceEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.ChargePolicyEntity;
import com.alvilix.lib.model.notification.PhoneCallCacheEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendListRespEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.os.AsyncTask;

public class PhoneCallPresenter2 extends BasePresenter3 implements PhoneCallContract2 {

    /**
     * This is a plain ArrayList and clearCallCache sets it to null. getCallCacheList recreates
     * it, and the cache methods go through it before reading the field.
     */
    public static ArrayList<PhoneCallCacheEntity> callCache = new ArrayList<>();
    /**
     * Static like callCache, so every presenter instance sees the same entries. Because it is a
     * CopyOnWriteArrayList, the loop in loadHistoryCallCacheList walks a snapshot, and concurrent
     * adds from addHistoryCallToCache do not throw ConcurrentModificationException.
     */
    public static CopyOnWriteArrayList<PhoneCallCacheEntity> historyCache = new CopyOnWriteArrayList<>();

    /**
     * Remote requests (charge policy, prestore groups, call sends) go through server; local reads
     * and writes of calls, groups and addresses go through database.
     */
    public final PhoneSyncPresenter server;
    public final PhoneCallDataStore database;
    public final Repository sendConfigStore;
    public final AddressRepository placeRepository;
    public final Logger2 userSession;
    public final ApiService3 preferences;

    @Inject
    public PhoneCallPresenter2(BaseContext baseContext, PhoneSyncPresenter phoneSyncPresenter,
                               PhoneCallDataStore phoneCallController, Repository sendConfigStore,
                               AddressRepository deliveryPlaceClient, ApiService3 apiService3,
                               Logger2 userSession) {
        super(baseContext);
        this.server = phoneSyncPresenter;
        this.database = phoneCallController;
        this.sendConfigStore = sendConfigStore;
        this.placeRepository = deliveryPlaceClient;
        this.preferences = apiService3;
        // Hands the five data collaborators to the base presenter; userSession is only stored and
        // is not passed to registerModels.
        registerModels(phoneSyncPresenter, phoneCallController, sendConfigStore, deliveryPlaceClient, apiService3);
        this.userSession = userSession;
    }

    @Override
    public SendConfigEntity getSendConfig() {
        return sendConfigStore.getSendConfig();
    }

    @Override
    public ChargePolicyEntity getChargePolicy() {
        return server.defaultChargePolicy();
    }

    // 缓存中的记录如果数据库里有，则优先使用数据库中的记录
    public void loadHistoryCallCacheList(DataCallback<ArrayList<PhoneCall>> callback) {
        // Builds the list on a worker thread. Each history entry is looked up through
        // getCallByFlow by its uuid, and the database row takes its place when one is found, so
        // the result keeps the cache's order and length. A null or empty cache yields an empty
        // list, which is still delivered through onResult on the main thread.
        new AsyncTask<Void, Void, ArrayList<PhoneCall>>() {
            @Override
            public ArrayList<PhoneCall> doInBackground(Void... params) {
                callback.onStart();
                ArrayList<PhoneCall> calls = new ArrayList<>();
                
                if (getHistoryCache() == null || getHistoryCache().size() == 0) {
                    Logger3.log("getHistoryCallCacheListFromDB phoneHistoryCallCacheList is empty");
                } else {
                    Iterator<PhoneCallCacheEntity> iterator = getHistoryCache().iterator();
                    while (iterator.hasNext()) {
                        PhoneCall item = iterator.next();
                        PhoneCall dbItem = database.getCallByFlow(item.getUuid());
                        
                        if (dbItem == null) {
                            Logger3.log("getHistoryCallCacheListFromDB add item>>>" + (item != null ? item.getPhone() + " ->" + item.getFlowCode() : " item is null"));
                            calls.add(item);
                        } else {
                            Logger3.log("getHistoryCallCacheListFromDB add dbItem>>>" + (dbItem != null ? dbItem.getPhone() + " ->" + dbItem.getFlowCode() : " item is null"));
                            calls.add(dbItem);
                        }
                    }
                }
                return calls;
            }

            @Override
            public void onPostExecute(ArrayList<PhoneCall> result) {
                callback.onResult(result);
            }
        }.execute();
    }
    @Override
    public LocationEntity getLocation() {
        return super.currentLocation();
    }

    @Override
    public LocationEntity getCurrentLocation() {
        return currentLocation();
    }

    @Override
    public boolean checkPhone(String phone) {
        return database.hasPhone(phone);
    }

    @Override
    public boolean isCallEnabled() {
        // The flag defaults to true and is set to false on the first read. So only the first call
        // after the key is absent returns true, and every later call returns false.
        boolean editable = FeatureFlags.getBoolean("SP_FIRST_INIT", true);
        if (editable) {
            FeatureFlags.putBoolean("SP_FIRST_INIT", false);
        }
        return editable;
    }

    @Override
    public UserEntity getUser() {
        return userSession.getUser();
    }

    public void queryFlowCode(String flowCode, boolean firstOnly, DataCallback<String> callback) {
        database.loadFlowCodesByPhone(flowCode, firstOnly, callback);
    }

    /**
     * Stores number under SP_SELECTED_ADDRESS_ID, the same key that getDefaultAddress reads as an
     * address id and that refreshList removes.
     */
    @Override
    public void cancelCall(long number) {
        FeatureFlags.putLong("SP_SELECTED_ADDRESS_ID", number);
    }

    /**
     * Stores number under SP_CONFIRM_DIALOG_LAST_TIME; getLastCallTime returns it, or 0 when it
     * was never set.
     */
    @Override
    public void deleteCall(long number) {
        FeatureFlags.putLong("SP_CONFIRM_DIALOG_LAST_TIME", number);
    }

    @Override
    public void refreshList() {
        FeatureFlags.remove("SP_SELECTED_ADDRESS_ID");
    }

    public void clearAllCalls() {
        database.clearPhoneCalls();
    }

    @Override
    public long getLastCallTime() {

        return FeatureFlags.getLong("SP_CONFIRM_DIALOG_LAST_TIME", 0);
    }

    @Override
    public void updateCallList(List<PhoneCall> list, long groupId) {
        database.assignCallsGroup(list, groupId);
    }

    @Override
    public void updateCalls(List<PhoneCall> list) {
        database.updateCallsAsync(list);
    }

    @Override
    public void onSendResults(List<SendRespEntity> sendResps, long sendPlace, boolean isRetry) {
        // With no user, the sender phone falls back to an empty string; uploadCalls passes null in
        // the same case.
        String fromPhoneNum = getUser() != null ? getUser().getPhone() : "";
        database.saveSendResults(sendResps, sendPlace, isRetry, fromPhoneNum);
    }

    @Override
    public void saveCall(PhoneCall call) {
        database.saveCall(call);
    }

    @Override
    public void checkCallStatus(long number, DataCallback<Boolean> callback) {
        database.checkCallStatus(number, callback);
    }

    @Override
    public void setSendConfig(SendConfigEntity sendConfig) {
        sendConfigStore.saveSendConfig(sendConfig);
    }

    @Override
    public void loadInitPlaces(ResultCallback3<InitPlaceEntity> callback) {
        placeRepository.fetchInitPlace(callback);
    }

    // 查找名称去掉 content 后只剩数字的预存分组
    public void findPhonePrestoreGroup(String content, DataCallback<PhonePrestoreGroup> callback) {
        // Scans the groups in the order the database returns them and yields the first whose name,
        // with every occurrence of content removed, passes PhoneTextUtils.isDigitsOnly; for
        // content "Group", a group named "Group12" leaves "12". Any exception, such as one from a
        // group with a null name, ends the whole scan, and the result is null.
        new AsyncTask<Void, Void, PhonePrestoreGroup>() {
            @Override
            public PhonePrestoreGroup doInBackground(Void... params) {
                List<PhonePrestoreGroup> groups = database.getPrestoreGroups();
                
                if (groups != null && !groups.isEmpty()) {
                    try {
                        for (PhonePrestoreGroup group : groups) {
                            String suffix = group.getName().replace(content, "");
                            if (PhoneTextUtils.isDigitsOnly(suffix)) {
                                return group;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(PhonePrestoreGroup result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }.execute();
    }

    /**
     * Builds a PrestoreGroupEntity for server.savePrestoreGroup. A positive id is read as a local
     * group row: its server group id is copied only when that row exists with a positive group id,
     * and the calls argument is replaced by the calls the database holds for that id. With id 0 or
     * less, the request has no group id and uses the calls as given.
     */
    public void savePrestoreGroupToServer(long id, String name, List<PhoneCall> calls,
                                          SendConfigEntity sendConfig, Long place,
                                          ResultCallback3<PrestoreGroupRspEntity> callback) {
        PrestoreGroupEntity request = new PrestoreGroupEntity();
        
        if (id > 0) {
            PhonePrestoreGroup localGroup = database.getPrestoreGroupById(id);
            if (localGroup != null && localGroup.getGroupId() > 0) {
                request.setGroupId(localGroup.getGroupId());
            }
            calls = database.getCallsForAddress(id);
        }
        
        request.setName(name);
        Logger3.log(">>> savePrestoreGroupToServer sendP >> DBID:" + id + " Group-id:" + request.getGroupId() + " name:" + request.getName());
        
        // A null or empty call list leaves the send list unset instead of sending an empty one.
        if (calls != null && calls.size() > 0) {
            List<PrestoreGroupItemEntity> items = new ArrayList<>();
            for (PhoneCall call : calls) {
                items.add(new PrestoreGroupItemEntity(call));
            }
            request.setSendList(items);
        }
        
        request.setSendType(PhoneSendHelper.getSendModeCode(sendConfig));
        request.setResendType(PhoneSendHelper.getBupType(sendConfig));
        request.setAddressId(place);
        server.savePrestoreGroup(request, callback);
    }

    @Override
    public PhoneCall findCall(long number, long number2) {
        return database.findCallByPhoneId(number, number2);
    }

    /**
     * Saves a local group row with id set to group and name set to the id string. The address id
     * is set only when place is positive, and the date is the current time in milliseconds.
     */
    public void savePrestoreGroup(long group, String id, long place, DataCallback<Long> callback) {
        PhonePrestoreGroupEntity entity = new PhonePrestoreGroupEntity();
        entity.setId(group);
        entity.setName(id);

        if (place > 0) {
            entity.setAddressId(place);
        }

        entity.setDate(System.currentTimeMillis());
        database.savePrestoreGroup(entity, callback);
    }

    @Override
    public void showCallHistory(List<PhoneCallEntity> calls) {
        database.saveCallEntityList(calls);
    }

    @Override
    public void saveAddress(AddressEntity address) {
        database.addAddress(address);
    }

    public boolean isExpired(long callId) {
        return database.hasCallsOfAddress(callId);
    }

    /**
     * 获取已选择的地址
     *
     * @return 未选择时为 null
     */
    @Override
    public Address getDefaultAddress() {
        // -1 is the default when cancelCall never wrote SP_SELECTED_ADDRESS_ID or refreshList
        // removed it, and it maps to null without a database lookup.
        long lastTime = FeatureFlags.getLong("SP_SELECTED_ADDRESS_ID", -1);
        if (lastTime == -1)
            return null;
        Address defaultAddr = database.getAddressById(lastTime);
        return defaultAddr;
    }

    public CompanyEntity getCompany(String phone) {
        return database.getCompanyEntity(phone);
    }

    @Override
    public String getPhoneRemark(String phone) {
        return database.getPhoneRemark(phone);
    }

    @Override
    public ResendUuidEntity getResendUuid(String s) {
        return database.getResendUuid(s);
    }

    @Override
    public void verifyCode(long flowCode, String phone, DataCallback<Boolean> callback) {
        database.filterAndSaveCalls(flowCode, phone, callback);
    }

    @Override
    public String getPhoneNumber() {
        return Constants.getDefaultPhone();
    }

    @Override
    public void uploadCalls(List<PhoneCallEntity> calls, DataCallback<List<String>> callback) {
        String fromPhone = getUser() != null ? getUser().getPhone() : null;
        database.getNumberByReserve(calls, fromPhone, callback);
    }

    @Override
    public AddressEntity pickAddress(AddressEntity entity) {
        // Only an entity with a positive delivery place id is resolved. If it passed audit, the
        // stored address with that id is used; otherwise (audit flag false or null) the database's
        // current address is used. The result is wrapped in a new AddressEntity, or null when no
        // address came back.
        if (entity != null && entity.getDeliveryPlaceId() > 0) {
            Address savedAddr;
            // getAuditPass returns a Boolean, so the null check comes first to avoid unboxing a
            // null.
            if (entity.getAuditPass() != null && entity.getAuditPass()) {
                savedAddr = database.getAddressById(entity.getDeliveryPlaceId());
            } else {
                savedAddr = database.getCurrentAddress();
            }

            return savedAddr != null ? new AddressEntity(savedAddr) : null;
        }

        return null;
    }

    @Override
    public String generateFlowCode(long currentTime, String currentVal) {
        // Requires getUser() to be non-null, since the user's id is one of the inputs to the
        // generated code.
        return database.generateFlowCode(currentTime, getUser().getId(), currentVal);
    }

    @Override
    public void updateCallStatus(PhoneCallEntity call, boolean verify) {
        // With verify set, the call gets a new uuid built from the user id and its flow code, and
        // is assigned a group through database.repository; this path needs a non-null user, while
        // the sender phone below is set only when a user exists.
        if (verify) {
            call.setUuid(database.generateFlowCodeNow(getUser().getId(), call.getFlowCode()));
            PhoneCallGrouper.assignEntityGroup(call, database.repository);
        }
        if (getUser() != null) {
            call.setPhoneFrom(getUser().getPhone());
        }
        database.saveCallEntity(call);
    }

    public void saveCallEntity(PhoneCallEntity call) {
        database.appendCallEntity(call);
    }

    public void updateCallRecord(long flowCode, long time, String phone) {
        database.updateCallFlow(flowCode, time, phone);
    }

    public void updateSendResults(List<PhoneCall> calls, List<SendRespEntity> sendResps, DataCallback<Boolean> callback) {

        // Pairs each call with the first remaining send response that has the same non-null uuid,
        // and appends a new PhoneCallEntity holding that response's recipient and uuid. Matched
        // responses are dropped from a copy, so the caller's list is untouched and one response
        // serves at most one call: calls [a, a] with responses [a→X, a→Y] save X for the first
        // call and Y for the second.
        ObservableOnSubscribe<Boolean> syncCommand = new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {

                List<SendRespEntity> tmp = new ArrayList<>(sendResps);

                for (PhoneCall call : calls) {
                    for (SendRespEntity rsp : tmp) {
                        if (call.getUuid() != null && call.getUuid().equals(rsp.getUuid())) {
                            PhoneCallEntity pce = new PhoneCallEntity();
                            pce.setPhoneNumber(rsp.getTo());
                            pce.setUuid(rsp.getUuid());
                            saveCallEntity(pce);
                            // The break right after remove leaves the for-each before its iterator
                            // is used again, which avoids a ConcurrentModificationException.
                            tmp.remove(rsp);
                            break;
                        }
                    }
                }
                // Emits true once, whether or not anything matched, and never calls onComplete.
                emitter.onNext(true);
            }
        };

        // The matching runs on the io scheduler and its result is observed on the main thread; the
        // observer disposes itself after the first value.
        Observable.create(syncCommand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<Boolean, DataCallback<Boolean>>(callback) {
                    @Override
                    public void onNext(Boolean result) {
                        if (getCallback() != null)
                            getCallback().onResult(result);

                        dispose();
                    }

                });
    }

    public boolean isSpeechStartAction() {
        return FeatureFlags.getBoolean("SP_SPEECH_START_ACTION_KEY", true);
    }

    public void resetSpeechStartAction(boolean startAction) {
        FeatureFlags.putBoolean("SP_SPEECH_START_ACTION_KEY", false);
    }

    public boolean addHistoryCallToCache(PhoneCallCacheEntity call, boolean forceInsert) {
        // Recreates the list if the field is null so the rest of the method can use it directly;
        // every path returns true.
        if (historyCache == null)
            historyCache = new CopyOnWriteArrayList<PhoneCallCacheEntity>();

        // Without forceInsert, an entry equal to call under PhoneCallCacheEntity.equals is
        // replaced at the same index, and call takes over that entry's id, so id and position stay
        // the same.
        if (historyCache.contains(call) && !forceInsert) {
            int index = historyCache.indexOf(call);
            call.setId(historyCache.get(index).getId());
            Logger3.log("addHistoryCallEntityToCache set index" + index
                    + " new={id:" + call.getId() + " phone:" + call.getPhone() + "}");
            historyCache.set(index, call);
            return true;
        } else {
            // A missing or negative id is replaced by the current size before the call is inserted
            // at the front: with three entries, the new call gets id 3 and becomes index 0 of
            // four.
            if (call.getId() == null || call.getId() < 0) {

                call.setId((long) historyCache.size());
                historyCache.add(0, call);

                Logger3.log("addHistoryCallEntityToCache with no id size=" + historyCache.size()
                        + " new={id:" + call.getId() + " phone:" + call.getPhone() + "}");

            } else {
                // A call that has its own id replaces the entry with the same id, found by a
                // linear scan; only when none matches is it added at the front.
                for (int i = 0; i < historyCache.size(); i++) {
                    if (call.getId().equals(historyCache.get(i).getId())) {
                        historyCache.set(i, call);
                        return true;
                    }
                }
                historyCache.add(0, call);

                Logger3.log("addHistoryCallEntityToCache size=" + historyCache.size()
                        + " new={id:" + call.getId() + " phone:" + call.getPhone() + "}");
            }
        }

        return true;
    }

    public PhoneCallCacheEntity cacheCallEntity(PhoneCallEntity call) {
        // Passing true for forceOverwrite always takes cacheCall's insert branch, so the entity is
        // added as a new front entry even if an equal one is already cached.
        return cacheCall(new PhoneCallCacheEntity(call, true), true);
    }

    /**
     * save cache for call
     */
    public PhoneCallCacheEntity cacheCall(PhoneCallCacheEntity call, boolean forceOverwrite) {
        // getCallCacheList() runs first so that callCache is non-null for the direct field
        // accesses that follow. With forceOverwrite set, an equal entry is not replaced and a
        // second one is added. The new id is the size before the insert, so a cache of two gives
        // id 2.
        if (getCallCacheList().contains(call) && !forceOverwrite) {
            int index = callCache.indexOf(call);
            call.setId(callCache.get(index).getId());
            callCache.set(index, call);
        } else {
            call.setId((long) callCache.size());
            callCache.add(0, call);
        }
        return call;
    }

    public boolean removeFromCallCache(PhoneCallCacheEntity call) {
        // Goes through getCallCacheList(), so a nulled cache reads as empty and the method returns
        // false; otherwise the first entry equal to call is removed.
        if (!getCallCacheList().contains(call)) {
            return false;
        }
        callCache.remove(call);
        return true;
    }

    public static ArrayList getCallCache() {
        return callCache;
    }

    public static CopyOnWriteArrayList getHistoryCache() {
        return historyCache;
    }

    public void clearCallCache() {
        if (callCache == null)
            return;
        // Clearing before dropping the reference means any caller still holding the old list, for
        // example from getCallCache, sees it empty.
        callCache.clear();
        callCache = null;
    }

    public void clearHistoryCache() {
        if (historyCache == null)
            return;
        // Unlike clearCallCache, this keeps the list object, so historyCache stays non-null and
        // existing references see the emptied list.
        historyCache.clear();
    }

    public boolean hasPrestoreGroup(String name) {
        return database.hasPhoneLog(name);
    }

    @Override
    public void queryCalls(long group, DataCallback<PhoneCallQueryEntity> callback) {
        database.queryCallsWithRepeat(group, callback);
    }

    public boolean updateCallPhone(PhoneCall call, String phone) {
        // The wrapper built from call finds the equal cached entry before its phone is changed, so
        // the lookup matches the call as it was; the stored entry is then replaced by this new
        // wrapper rather than edited.
        PhoneCallCacheEntity entity = new PhoneCallCacheEntity(call);
        if (!getCallCacheList().contains(entity))
            return false;

        int index = callCache.indexOf(entity);
        entity.setPhone(phone);
        callCache.set(index, entity);
        return true;
    }

    public boolean updateCallCache(PhoneCall call) {
        // Replaces the cached entry equal to a fresh wrapper of call with that wrapper; returns
        // false when no equal entry is cached.
        PhoneCallCacheEntity record = new PhoneCallCacheEntity(call);
        if (!getCallCacheList().contains(record)) {
            return false;
        }
        int index = callCache.indexOf(record);
        callCache.set(index, record);
        return true;
    }

    public boolean containsCallCache(String phone, String flow) {
        Iterator<PhoneCallCacheEntity> iterator = getCallCacheList().iterator();
        while (iterator.hasNext()) {
            PhoneCall call = iterator.next();
            // The phone must match exactly, and the flow codes must either both be null or be
            // equal, so a query with a null flow finds only entries whose flow code is also null.
            if (call.getPhone().equals(phone)) {
                if (flow == null && call.getFlowCode() == null) {
                    return true;
                }
                if (flow != null && flow.equals(call.getFlowCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    public ArrayList<PhoneCall> getPhoneCallList() {

        // Returns a new list holding the same cached objects: adding or removing here does not
        // change the cache, but edits to the entries do.
        ArrayList<PhoneCall> phoneCallArrayList = new ArrayList<>();
        ArrayList<PhoneCallCacheEntity> callCacheList = getCallCacheList();
        phoneCallArrayList.addAll(callCacheList);

        return phoneCallArrayList;
    }

    public ArrayList<PhoneCallCacheEntity> getCallCacheList() {

        if (callCache == null) {
            callCache = new ArrayList<>();
        }

        return callCache;
    }

    public void getLatestCallId(DataCallback<Long> callback) {
        database.loadUnsentCount(callback);
    }

    public void sendPrestoreItem(PhoneCall call, ResultCallback3<PrestoreGroupRspEntity> callback) {
        PrestoreGroupItemEntity request = new PrestoreGroupItemEntity();
        request.setUuid(call.getUuid());
        request.setPhone(call.getPhone());
        request.setSn(call.getFlowCode());
        server.addPrestoreGroupItem(request, callback);
    }

    public void loadPhoneCalls(DataCallback<List<PhoneCall>> callback) {
        database.loadPrestoreCalls(callback);
    }

    public boolean removeCall(PhoneCall call) {
        // call must be a PhoneCallCacheEntity; any other PhoneCall makes the cast throw
        // ClassCastException.
        return removeFromCallCache((PhoneCallCacheEntity) call);
    }

    public void removeCallCache(PhoneCall phoneCall, DataCallback<Boolean> callback) {
        // The background step only calls onStart and returns true. The removal runs in
        // onPostExecute on the main thread, and the callback gets true whether or not a match was
        // found.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                callback.onStart();
                return true;
            }

            @Override
            public void onPostExecute(Boolean result) {
                getCallCacheList();
                Iterator<PhoneCall> iterator = getCallCache().iterator();
                while (iterator.hasNext()) {
                    PhoneCall call = iterator.next();
                    // Matches on id with Objects.equals, so two null ids also match. Only the
                    // first match is removed, and the break stops the loop before the modified
                    // list is iterated further.
                    if (Objects.equals(call.getId(), phoneCall.getId())) {
                        getCallCache().remove(call);
                        break;
                    }
                }

                callback.onResult(result);
            }
        }.execute();
    }

    public void uploadPhoneCalls(List<PhoneCallEntity> calls, DataCallback<Boolean> callback) {
        database.saveCallEntityList(calls, callback);
    }

    @Override
    public void sendPhoneCallRequest(PhoneCallReqEntitiy req, ResultCallback3<SendListRespEntity> resultCallback) {

        // Latitude and longitude are added only when a current location is known; otherwise the
        // request is sent unchanged.
        LocationEntity location = currentLocation();
        if (location != null) {
            req.setLat(location.getLat());
            req.setLng(location.getLng());
        }

        server.sendPhoneCall(req, resultCallback);
    }

    @Override
    public void sendCallsToAddress(List<PhoneCall> call, AddressEntity address) {
        database.updateAddressOfCalls(call, address);
    }

    public long getPrestoreCount(long group) {
        return database.getCallCountByAddress(group);
    }

    public long getPlaceDistance(long addressId) {
        LocationEntity loc = currentLocation();

        // Returns 0 when there is no current location or the address id is not positive; the store
        // takes longitude before latitude.
        if (loc == null || addressId <= 0)
            return 0;

        return database.getDistanceToAddress(addressId, loc.getLng(), loc.getLat());
    }

    public void loadPrestoreGroups(DataCallback<List<PhonePrestoreGroup>> callback) {
        database.loadPrestoreGroups(callback);
    }

    public void createDefaultPrestoreGroup(DataCallback<String> callback) {
        // Fills the default group-name string resource with an empty argument and lets the
        // database produce the final name from it.
        String defaultName = String.format(CSpeakerApplication.getInstance().getResources().getString(R.string.notification_prestore_groupname_default), "");
        database.generateGroupName(defaultName, callback);
    }

    public void deleteCall(PhoneCall call) {
        database.saveCallDirect(call);
    }

    public void sendPrestoreGroupById(long id, List<PhoneCall> calls,
                                      SendConfigEntity sendConfig, Long place,
                                      ResultCallback3<PrestoreGroupRspEntity> callback) {
        // Unlike savePrestoreGroupToServer, a positive id is sent as the group id itself. The name
        // comes from the local group only when one is found, and the calls argument is used as
        // given; a null or empty list leaves the send list unset.
        PhonePrestoreGroup group = database.getPrestoreGroup(id);
        PrestoreGroupEntity request = new PrestoreGroupEntity();

        if (id > 0) {
            request.setGroupId(id);
        }
        if (group != null)
            request.setName(group.getName());

        if (calls != null && calls.size() > 0) {
            List<PrestoreGroupItemEntity> items = new ArrayList<>();
            for (PhoneCall call : calls) {
                items.add(new PrestoreGroupItemEntity(call));
            }
            request.setSendList(items);
        }
        request.setSendType(PhoneSendHelper.getSendModeCode(sendConfig));
        request.setResendType(PhoneSendHelper.getBupType(sendConfig));
        request.setAddressId(place);
        server.savePrestoreGroup(request, callback);
    }

    public void updateSendTime(long id, long date) {
        database.updateCallGroupFlag(id, date);
    }

    /**
     * Removes the pending calls of one group (the send screen's list is group -2000).
     */
    public void clearRepeatMark(long groupId, DataCallback<Boolean> callback) {
        database.removeCallsOfGroup(groupId, callback);
    }

    /**
     * True when the pickup code was already given to a send today.
     */
    public boolean isFlowCodeSent(String flowCode) {
        // Calendar.getInstance uses the default time zone, and zeroing hour, minute, second and
        // millisecond gives local midnight. A check at 15:42 therefore passes the millis of
        // 00:00:00.000 on the same day as the lower bound.
        java.util.Calendar today = java.util.Calendar.getInstance();
        today.set(java.util.Calendar.HOUR_OF_DAY, 0);
        today.set(java.util.Calendar.MINUTE, 0);
        today.set(java.util.Calendar.SECOND, 0);
        today.set(java.util.Calendar.MILLISECOND, 0);
        return database.hasFlowCode(today.getTimeInMillis(), flowCode);
    }

    public boolean isRecentlyCalled(String num) {
        // 5 分钟前的时间点
        long back5mins = System.currentTimeMillis() - 300000;
        // 300000 ms is 5 × 60 × 1000; the database reports whether num has a call record from that
        // moment on.
        return database.hasCallRecord(num, back5mins);
    }

}
