/*
 * Wraps an injected PhoneCallDao2 in the methods the presenters call, and adds threading, callback
 * delivery and in-memory shaping of query results. Methods that return a value call the repository
 * on the caller's thread. Methods that take a callback run their work in one of three ways: an
 * AsyncTask (one at a time on AsyncTask's serial executor, with the result handed over in
 * onPostExecute on the main thread), a CallbackTask on this store's 50-thread pool, or an RxJava
 * chain on the io scheduler observed on the main thread. Many paths call onStart first and deliver
 * only while BaseModel's renewWeakReference() returns true. Several loaders group calls by
 * address, by phone plus flow code, or by day, and mark repeated phones or flow codes in place
 * before the lists reach the UI.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alvilix.app.R;
import com.alvilix.app.application.BaseApplication;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.worker.GroupSycIntentService;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.ChatContact;
import com.alvilix.lib.model.dao.ChatMessage;
import com.alvilix.lib.model.dao.Company;
import com.alvilix.lib.model.dao.Dictionary;
import com.alvilix.lib.model.dao.Message;
import com.alvilix.lib.model.dao.PhoneCache;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.dao.VoipCall;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.lib.model.delivery.DeliveryPlaceStatuEntity;
import com.alvilix.lib.model.gopush.ChatPushEntity;
import com.alvilix.lib.model.gopush.PhoneCallPushEntity;
import com.alvilix.lib.model.gopush.PhoneSendPushEntity;
import com.alvilix.lib.model.gopush.PrestorePushEntity;
import com.alvilix.lib.model.gopush.TakenPushEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupRecycleEntity;
import com.alvilix.lib.model.notification.PhoneCallQueryEntity;
import com.alvilix.lib.model.notification.PhoneCallReqEntitiy;
import com.alvilix.lib.model.notification.PhoneCallResendEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PhoneReqEntity;
import com.alvilix.lib.model.notification.PhoneStateEntity;
import com.alvilix.lib.model.notification.PhoneStateListEntity;
import com.alvilix.lib.model.notification.PrestoreGroupRspEntity;
import com.alvilix.lib.model.notification.RecentSendCountEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendRespEntity;
import com.alvilix.lib.model.notification.VoipCallEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.os.AsyncTask;
import io.reactivex.Observer;
import androidx.annotation.Nullable;

/**
 * 通话数据存储类，数据库操作在子线程中执行
 */
public class PhoneCallDataStore extends BaseModel {

    /**
     * Fixed pool of 50 threads used by the CallbackTask loaders, updateAddressGps, resendCalls and
     * filterAndUpdateCalls. Plain AsyncTask.execute() calls do not use it. They share AsyncTask's
     * process-wide serial executor, so one slow task there delays every later execute() in the
     * app.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(50);

    /**
     * The injected repository that every method delegates to. getExtendedRepository returns it as
     * a PhoneCallStore when it is one.
     */
    public PhoneCallDao2 repository;

    /**
     * Built by dependency injection. The executor comes from the field initializer, so each store
     * instance owns its own pool.
     */
    @Inject
    public PhoneCallDataStore(PhoneCallDao2 repository) {
        this.repository = repository;
    }

    /**
     * Stops GroupSycIntentService through the application context, as the counterpart of the
     * startService call in syncPhoneStateList. It is static, so it can run without a store
     * instance.
     */
    public static void stopGroupSyncService() {
        Intent intent = new Intent(BaseApplication.getContext(), GroupSycIntentService.class);
        BaseApplication.getContext().stopService(intent);
    }

    /**
     * Hands the list to repository.deleteCallsBatch on AsyncTask's background thread.
     * onPostExecute does nothing, so callers get no completion signal and cannot tell when the
     * rows have changed.
     */
    public void saveCallList(final List<PhoneCall> list) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteCallsBatch(list);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * Scans the prestore groups in repository order and builds the next name from the first group
     * whose name, with prefix removed, is all digits, using buildNextGroupName. With no groups, no
     * match, or an exception, the result is prefix + "1". An exception can come from a null name
     * or a digit run too large for Integer. onSuccess runs on the main thread with no onStart and
     * no renewWeakReference check. Example: prefix "G" and first matching group "G7" give "G8".
     */
    public void generateGroupName(String prefix, DataCallback<String> callback) {
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                List<PhonePrestoreGroup> temps = repository.loadPrestoreGroups();
                if (temps != null && !temps.isEmpty()) {
                    try {
                        for (PhonePrestoreGroup item : temps) {
                            // String.replace removes the prefix wherever it occurs, not only at
                            // the start, so "G1G2" with prefix "G" is tested as "12".
                            if (PhoneTextUtils.isDigitsOnly(item.getName().replace(prefix, ""))) {
                                return buildNextGroupName(item, prefix);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return prefix + "1";
                }
                return prefix + "1";
            }

            @Override
            public void onPostExecute(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * Runs on the caller's thread; saveMessages is the background form for lists.
     */
    public void saveMessage(Message message) {
        repository.saveMessage(message);
    }

    public List<PhoneCall> queryCallsByRange(String remark, String phone, long addressId, long offset) {
        return repository.queryCallsByRange(remark, phone, addressId, offset);
    }

    public void saveTakenPushes(List<TakenPushEntity> list, long time) {
        repository.applyTakenPushes(list, time);
    }

    public void clearPhoneCalls() {
        repository.purgeOldRecords();
    }

    public PhoneCall getLastPhoneCall() {
        return repository.findLatestCall();
    }

    /**
     * Saves the messages on AsyncTask's background thread, then only calls renewWeakReference() on
     * the main thread. No callback is taken, so the outcome is never reported.
     */
    public void saveMessages(List<Message> messages) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.saveMessages(messages);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                PhoneCallDataStore.this.renewWeakReference();
            }
        }.execute();
    }

    /**
     * A blank companyAddressID returns null, not an empty list, without querying. Otherwise
     * queryCallsAdvanced runs synchronously on the caller's thread.
     */
    public List<PhoneCall> queryCallsInRange(String addressType, String companyAddressID, long groupID, long from, long to) {
        if (PhoneTextUtils.isBlank(companyAddressID)) {
            return null;
        }
        return repository.queryCallsAdvanced(addressType, companyAddressID, groupID, from, to);
    }

    /**
     * 清空通话缓存
     */
    public void clearCallCache(DataCallback<Boolean> callback) {
        // onStart fires synchronously on the calling thread before the task is even queued, so a
        // UI can show progress immediately.
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.clearAllCalls();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                // When renewWeakReference() returns false the result is dropped with no callback
                // at all. The same gate appears in most onPostExecute bodies below.
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * Synchronous lookup through getDefaultAddress.
     */
    public Address getCurrentAddress() {
        return repository.getDefaultAddress();
    }

    // 公司列表缓存超过一小时视为过期
    public boolean isCompanyCacheExpired() {
        // The stamp is written by updateCompanyList and removed when that method gets an empty
        // list. A missing stamp reads as -1, so "now minus -1" exceeds the limit and the cache
        // counts as expired. Example: a stamp set 3600001 ms ago gives true; 3600000 ms ago gives
        // false, because the test is strictly greater.
        long cacheTime = FeatureFlags.getLong("SP_CMPLIST_CACHE_TIME", -1L);
        return System.currentTimeMillis() - cacheTime > 3600000L;
    }

    /**
     * Marks this call and the call already in temp under the same flow code as flow-code repeats.
     * Unlike markRepeatPhone it assigns no group number and returns item unchanged. The callers
     * only reach this method when temp already holds the code, so from them the else branch never
     * stores anything.
     */
    public final int markRepeatFlowCode(PhoneCall calls, HashMap<String, PhoneCall> temp, int item) {
        calls.setReapeatMarkFlowCode(true);
        PhoneCall repeatCall = temp.get(calls.getFlowCode());
        if (repeatCall != null) {
            repeatCall.setReapeatMarkFlowCode(true);
        } else {
            temp.put(calls.getFlowCode(), calls);
        }
        return item;
    }

    /**
     * Runs cleanupStaleData in the background. It follows the same onStart, then guarded
     * onSuccess(TRUE) pattern as clearCallCache.
     */
    public void resetFlowCache(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.cleanupStaleData();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    public GroupEntity getCurrentGroup() {
        return repository.loadCurrentGroup();
    }

    // 公司类型列表缓存超过一小时视为过期
    public boolean isCompanyTypeCacheExpired() {
        // Same one-hour rule as isCompanyCacheExpired, over the stamp that updateCompanyTypeList
        // writes and removes.
        long cacheTime = FeatureFlags.getLong("SP_CMPTYPELIST_CACHE_TIME", -1L);
        return System.currentTimeMillis() - cacheTime > 3600000L;
    }

    /**
     * 去重处理：标记重复手机号，并给重复组编号
     */
    public final int markRepeatPhone(PhoneCall calls, HashMap<String, PhoneCall> temp, int item) {
        // Called only when temp already holds a call with this phone. The stored call gets a group
        // number the first time it is repeated, and every later repeat copies that number. Example
        // starting at item 1: the second call of phone p names the stored call "1", copies "1" and
        // returns 2. A third call of p copies "1" and still returns 2. The first repeat of phone q
        // then gets "2".
        calls.setReapeatMark(true);
        PhoneCall repeatCall = temp.get(calls.getPhone());
        if (repeatCall != null) {
            if (PhoneTextUtils.isBlank(repeatCall.getRepeatMarkName())) {
                repeatCall.setRepeatMarkName(String.valueOf(item));
                item++;
            }
            repeatCall.setReapeatMark(true);
            calls.setRepeatMarkName(repeatCall.getRepeatMarkName());
        } else {
            temp.put(calls.getPhone(), calls);
        }
        return item;
    }

    /**
     * Runs repository.resetAll in the background and reports TRUE through the guarded onSuccess.
     */
    public void resetAllForPrestore(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.resetAll();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    public GroupEntity getLatestGroup() {
        return repository.loadLatestGroup();
    }

    /**
     * Answers on the caller's thread through isNumberRegistered, passing the uuid as its argument.
     */
    public boolean hasPhoneLog(String uuid) {
        return repository.isNumberRegistered(uuid);
    }

    /**
     * Synchronous deleteGroupCalls for the address id.
     */
    public void removeCallRecord(long addressId) {
        repository.deleteGroupCalls(addressId);
    }

    /**
     * Runs clearSentRecords in the background with the onStart and guarded onSuccess(TRUE)
     * pattern.
     */
    public void clearRecentCache(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.clearSentRecords();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * True when loadLatestGroup finds a group. Otherwise it is true only when the current row id
     * is at least 10 and at least half the total count, using integer division. Examples: row id
     * 12 with total 20 needs 10, so true. Row id 12 with total 30 needs 15, so false. Row id 8 is
     * false whatever the total. A row id of 0 or less skips the count query.
     */
    public boolean hasPendingGroup() {
        if (repository.loadLatestGroup() != null) {
            return true;
        }
        long rowId = repository.getCurrentRowId();
        if (rowId > 0L) {
            long totalCount = repository.getTotalCount();
            if (rowId >= 10L && rowId >= totalCount / 2L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 保存为领单
     */
    public void savePrestoreGroup(PhonePrestoreGroupEntity entity, DataCallback<Long> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Long>() {
            @Override
            public Long doInBackground(Void... voids) {
                return repository.updatePrestoreGroup(entity);
            }

            @Override
            public void onPostExecute(Long aLong) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aLong);
                }
            }
        }.execute();
    }

    /**
     * Runs resetCounters in the background and then reports TRUE.
     */
    public void flushPendingCalls(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.resetCounters();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * Uses a CallbackTask on the shared pool rather than an AsyncTask, so it can run in parallel
     * with other loaders. The list goes to onResult rather than onSuccess, with no
     * renewWeakReference check.
     */
    public void loadMessages(DataCallback<List<Message>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<List<Message>, DataCallback<List<Message>>>(callback) {
            @Override
            public List<Message> runInBackground() {
                return repository.loadMessages();
            }

            @Override
            public void deliver(DataCallback<List<Message>> target, List<Message> data) {
                if (target != null) {
                    target.onResult(data);
                }
            }
        }.executeOn(executor);
    }

    /**
     * Synchronous check through hasCallWithNumber, scoped to the address id.
     */
    public boolean hasCallRecord(String number, long addressId) {
        return repository.hasCallWithNumber(number, addressId);
    }

    /**
     * Hands the handler and the entity to GroupSycIntentService before starting it, so both are
     * set when the service is started. If any of the three steps throws, the handler gets an empty
     * message with what 60004 and the error is logged. Success sends nothing from here.
     */
    public void syncPhoneStateList(Context context, PhoneStateListEntity entity, Handler handler) {
        try {
            GroupSycIntentService.setCallbackHandler(handler);
            GroupSycIntentService.enqueue(entity);
            context.startService(new Intent(context, GroupSycIntentService.class));
            Logger3.info("------------------>>>>> savePhoneCallDataFromSycnStateList for GroupSycIntentService");
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(60004);
            Logger3.info("------------------>>>>> savePhoneCallDataFromSycnStateList for GroupSycIntentService error");
        }
    }

    public ResendUuidEntity getResendUuid(String flowCode) {
        return repository.findResendUuid(flowCode);
    }

    public PhoneCall getCallById(long id) {
        return repository.findCallById(id);
    }

    /**
     * True only when countByAddress returns a positive count.
     */
    public boolean hasCallsOfAddress(long addressId) {
        return repository.countByAddress(addressId) > 0L;
    }

    public void savePhoneStateList(PhoneStateListEntity entity, SyncCallback<PhoneStateListEntity> callback) {
        // Runs PhoneStateListSyncSource on a new thread and observes on the main thread. Each
        // emitted Integer goes to onReqUpdate as text ("0" for null). Completion sends the same
        // entity to onSuccess. An error goes to onFailure as ApiError2 code 9999 with the
        // exception message. The subscription is not kept, so the work cannot be cancelled from
        // here.
        Observable.create(new PhoneStateListSyncSource(this, entity)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onNext(Integer integer) {
                callback.onReqUpdate(integer != null ? String.valueOf(integer) : "0");
            }

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                callback.onFailure(new ApiError2(9999, e.getMessage()));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Delegates to buildFlowCode with the given time. generateFlowCodeNow passes the current time
     * instead.
     */
    public String generateFlowCode(long callTime, long addressId, String remark) {
        return repository.buildFlowCode(callTime, addressId, remark);
    }

    /**
     * 根据通话对象ID查询通话详情
     */
    public PhoneCall findCallByPhoneId(long phoneId, long userId) {
        if (phoneId == -1L) {
            return repository.findCallById(userId);
        }
        return repository.findCallByIds(phoneId, userId);
    }

    public boolean hasFlowCode(long addressId, String flowCode) {
        return repository.containsFlowCode(addressId, flowCode);
    }

    /**
     * Copies the current prestore cache rows to cacheId only when there are any. True is emitted
     * either way. Errors reach the callback as ApiError2(404). The subscription is disposed after
     * completion or error.
     */
    public void savePrestoreCache(long cacheId, long extraId, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        Observable.create(new ArgsOnSubscribe<Boolean>(Long.valueOf(cacheId), Long.valueOf(extraId)) {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The cache type string selects the prestore rows. The same key is used by
                // getPrestoreCacheCount and clearPrestoreCache, so all three work on one set of
                // rows.
                List<PhoneCache> phoneCaches = repository.loadPhoneCaches("CACHE_TYPE_PRESTORE");
                if (phoneCaches != null && phoneCaches.size() > 0) {
                    repository.replacePhoneCaches(cacheId, phoneCaches);
                }
                emitter.onNext(Boolean.TRUE);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onComplete() {
                // The observer disposes itself after its single value, and also after an error, so
                // no subscription is left behind.
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(new ApiError2(404));
                }
                dispose();
            }
        });
    }

    public String generateFlowCodeNow(long addressId, String remark) {
        return generateFlowCode(System.currentTimeMillis(), addressId, remark);
    }

    /**
     * 根据单号查询通话信息
     */
    public PhoneCall getCallByFlow(String no) {
        return repository.findCallByUuid(no);
    }

    /**
     * 加载网络电话记录，并转换为通话记录列表项
     */
    public void loadVoipCalls(final String userCode, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                List<PhoneCall> data = new ArrayList<>();
                List<VoipCall> calls = repository.loadVoipCalls(userCode, true);
                if (calls == null) {
                    return data;
                }
                for (VoipCall voipCall : calls) {
                    PhoneCall phoneCall = new PhoneCall();
                    phoneCall.setId(-1L);
                    phoneCall.setPhone(voipCall.getPhone());
                    phoneCall.setType(6006);
                    // fastjson serialises the entity; the same JSON is also logged line by line
                    // for each call.
                    String json = JSON.toJSONString(new VoipCallEntity(voipCall));
                    Logger3.info("VoipCallEntity:" + json);
                    phoneCall.setRemark(json);
                    phoneCall.setTitleDisplayMark(false);
                    data.add(phoneCall);
                }
                return data;
            }

            @Override
            public void onPostExecute(List<PhoneCall> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * 推送状态
     */
    public void saveSendPush(PhoneSendPushEntity entity) {
        repository.applySendPush(entity);
    }

    /**
     * Synchronous resolveName lookup for the given address name.
     */
    public String getPhoneRemark(String addressName) {
        return repository.resolveName(addressName);
    }

    public PhonePrestoreGroup getPrestoreGroupById(long groupId) {
        return repository.loadPrestoreGroupById(groupId);
    }

    /**
     * ContactHelper reads the device contacts with the given context on the background thread. The
     * context stays referenced by the task until it finishes.
     */
    public void searchContactCalls(String keyword, Context context, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return ContactHelper.searchContactCalls(context, keyword);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * 推送状态 - 群推
     */
    public void saveSendPushList(List<PhoneSendPushEntity> entities) {
        repository.applySendPushes(entities);
    }

    /**
     * No onStart here, unlike most callback methods. Only onSuccess(TRUE) follows
     * deleteCallsOfGroup.
     */
    public void removeCallsOfGroup(long groupId, DataCallback<Boolean> callback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteCallsOfGroup(groupId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * Background form of getPrestoreCount; both read countRecordings.
     */
    public void loadPrestoreCount(DataCallback<Long> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Long>() {
            @Override
            public Long doInBackground(Void... voids) {
                return repository.countRecordings();
            }

            @Override
            public void onPostExecute(Long data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * onPostExecute is written before doInBackground, but AsyncTask still runs doInBackground
     * first and passes its list along.
     */
    public void loadUnsentCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findUnsentCalls(addressId);
            }
        }.execute();
    }

    /**
     * Returns null for a null call, or when insertVoipCall yields an id of 0 or less. Otherwise it
     * writes the new id into the same object and returns that object, so the caller's instance is
     * updated in place.
     */
    public VoipCall saveVoipCall(VoipCall call) {
        if (call == null) {
            return null;
        }
        long id = repository.insertVoipCall(call);
        if (id <= 0L) {
            return null;
        }
        call.setId(id);
        return call;
    }

    public void removeCall(long id) {
        repository.deleteCallById(id);
    }

    /**
     * Counts only rows of the prestore cache type.
     */
    public long getPrestoreCacheCount() {
        return repository.countPhoneCaches("CACHE_TYPE_PRESTORE");
    }

    /**
     * Background findSentCalls for the address, delivered through the guarded onSuccess.
     */
    public void loadSentCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findSentCalls(addressId);
            }
        }.execute();
    }

    /**
     * Background updateCallStates with no completion signal.
     */
    public void saveCallStates(List<PhoneStateEntity> states) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.updateCallStates(states);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * Deletes the chat contact in the background with the onStart and guarded onSuccess(TRUE)
     * pattern.
     */
    public void removeChatContact(long contactId, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteChatContact(contactId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * 拼接单号，以“、”分隔；firstOnly 为 true 时只取第一个
     */
    public void loadFlowCodes(long addressId, String phone, boolean firstOnly, DataCallback<String> callback) {
        loadFlowCodes(addressId, phone, firstOnly, false, callback);
    }

    /**
     * Same joining rules as loadFlowCodes, over the calls of the prestore group with that phone.
     */
    public void joinFlowCodes(long groupId, String phone, boolean firstOnly, DataCallback<String> callback) {
        loadFlowCodes(groupId, phone, firstOnly, true, callback);
    }

    /**
     * ofGroup picks the query: findCallsByOwnerAndNumber when ownerId is a group id,
     * findCallsByAddressAndPhone when it is an address id. Blank flow codes are skipped, and the
     * rest are joined with "、" in query order, duplicates kept. firstOnly only takes effect right
     * after the first code is written, because later codes take the separator branch and continue.
     * Example: codes A, blank, B give "A、B", or "A" with firstOnly. No calls give "".
     */
    private void loadFlowCodes(long ownerId, String phone, boolean firstOnly, boolean ofGroup, DataCallback<String> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                List<PhoneCall> list = ofGroup ? repository.findCallsByOwnerAndNumber(ownerId, phone)
                        : repository.findCallsByAddressAndPhone(ownerId, phone);
                if (list != null && list.size() != 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (PhoneCall call : list) {
                        if (PhoneTextUtils.isBlank(call.getFlowCode())) {
                            continue;
                        }
                        if (buffer.length() != 0) {
                            buffer.append("、");
                            buffer.append(call.getFlowCode());
                            continue;
                        }
                        buffer.append(call.getFlowCode());
                        if (firstOnly) {
                            break;
                        }
                    }
                    return buffer.toString();
                }
                return "";
            }

            @Override
            public void onPostExecute(String data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * Same query as loadCallsByType with a type other than 1 or 2.
     */
    public void loadCallsOfAddress(long addressId, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findCallsByOwner(addressId);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void updatePhoneRemark(String phone, String remark) {
        repository.updatePhoneRemark(phone, remark);
    }

    /**
     * No onStart; onSuccess(TRUE) follows deleteCallsByAddress while renewWeakReference() holds.
     */
    public void removeCallsOfAddress(long addressId, DataCallback<Boolean> callback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteCallsByAddress(addressId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * Synchronous findCallsByGroup, with the address id as its argument.
     */
    public List<PhoneCall> getCallsForAddress(long addressId) {
        return repository.findCallsByGroup(addressId);
    }

    /**
     * flag and removeType go straight into queryCalls. loadFilteredCalls takes the same arguments
     * but applies them in memory after an unfiltered query.
     */
    public void loadCallsByFilter(long addressId, long startTime, long endTime, Boolean flag, Boolean removeType,
                                  DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.queryCalls(addressId, startTime, endTime, flag, removeType);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void queryRecordList(String flowCode, Boolean flag, ResultCallback<RecordListEntity> cr) {
        Observable.create(new ObservableOnSubscribe<RecordListEntity>() {
            @Override
            public void subscribe(ObservableEmitter<RecordListEntity> emitter) {
                // Only a flow code of exactly four characters is looked up with loadRecordList. A
                // null code or any other length takes the else branch.
                if (flowCode != null && flowCode.length() == 4) {
                    emitter.onNext(repository.loadRecordList(flowCode, flag));
                } else {
                    emitter.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<RecordListEntity, ResultCallback<RecordListEntity>>(cr) {
            // The observer's start hook calls the callback's onCancel. The first value then goes
            // to onSuccess before the observer disposes itself, and errors go to onFailure with
            // code 9999 after the base class handles them.
            @Override
            public void onStarted() {
                if (getCallback() != null) {
                    getCallback().onCancel();
                }
            }

            @Override
            public void onNext(RecordListEntity entity) {
                if (getCallback() != null) {
                    getCallback().onSuccess(entity);
                }
                dispose();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getCallback() != null) {
                    getCallback().onFailure(new ApiError2(9999, "查询失败"));
                }
            }
        });
    }

    /**
     * Deletes the group in the background; there is no onStart before onSuccess(TRUE).
     */
    public void removeGroup(long groupId, DataCallback<Boolean> callback) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteGroup(groupId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    public PhonePrestoreGroup getPrestoreGroup(long groupId) {
        return repository.findPrestoreGroup(groupId);
    }

    /**
     * Queries today's groups first (today's start as one bound, -1 as the other), then, unless
     * todayOnly is set, appends the groups before today's start. The list is therefore ordered
     * today first, then earlier. A null list from either query is skipped. flag and removeType are
     * applied by the query itself.
     */
    public void loadStateGroups(Long addressId, Boolean flag, Boolean removeType, boolean todayOnly,
                                DataCallback<List<PhoneCallStateGroupEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallStateGroupEntity>>() {
            @Override
            public List<PhoneCallStateGroupEntity> doInBackground(Void... voids) {
                List<PhoneCallStateGroupEntity> list = new ArrayList<>();
                List<PhoneCallStateGroupEntity> todayList = repository.queryCallStateGroups(addressId, DateUtils.getTodayStart(), -1L, flag, removeType);
                if (todayList != null) {
                    list.addAll(todayList);
                }
                if (!todayOnly) {
                    List<PhoneCallStateGroupEntity> earlierList = repository.queryCallStateGroups(addressId, -1L, DateUtils.getTodayStart(), flag, removeType);
                    if (earlierList != null) {
                        list.addAll(earlierList);
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCallStateGroupEntity> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Queries calls by flow number within the range, using limit and flag.
     * PhoneCallGrouper.flattenCallRecords then builds the RecordEntity rows, with the repository
     * passed in. No calls give an empty list.
     */
    public void loadRecords(String flowNo, long startTime, long endTime, int limit, Boolean flag,
                            DataCallback<List<RecordEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<RecordEntity>>() {
            @Override
            public List<RecordEntity> doInBackground(Void... voids) {
                List<PhoneCall> calls = repository.queryCallsByNumber(flowNo, startTime, endTime, limit, flag);
                if (calls != null && calls.size() != 0) {
                    return PhoneCallGrouper.flattenCallRecords(calls, repository);
                }
                return new ArrayList<>();
            }

            @Override
            public void onPostExecute(List<RecordEntity> entities) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(entities);
                }
            }
        }.execute();
    }

    /**
     * Background insertCall with no completion signal. A read made straight after this call may
     * not see the row yet.
     */
    public void saveCall(final PhoneCall entity) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.insertCall(entity);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * Synchronous form of loadPrestoreCount.
     */
    public long getPrestoreCount() {
        return repository.countRecordings();
    }

    /**
     * Background findFailedCalls for the address, delivered through the guarded onSuccess.
     */
    public void loadFailedCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }

            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findFailedCalls(addressId);
            }
        }.execute();
    }

    /**
     * Same as the six-argument loadRecords, with 0 passed as limit.
     */
    public void loadRecords(String flowNo, long startTime, long endTime, Boolean flag, DataCallback<List<RecordEntity>> callback) {
        loadRecords(flowNo, startTime, endTime, 0, flag, callback);
    }

    /**
     * Unlike most loaders, onSuccess here is not gated on renewWeakReference().
     */
    public void saveStateGroups(List<PhoneCallStateGroupEntity> list, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.saveCallStateGroups(list);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * Runs on the shared pool and delivers to onResult without the renewWeakReference check.
     */
    public void loadRecentSendCounts(DataCallback<List<RecentSendCountEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<List<RecentSendCountEntity>, DataCallback<List<RecentSendCountEntity>>>(callback) {
            @Override
            public List<RecentSendCountEntity> runInBackground() {
                return repository.loadRecentSendCounts();
            }

            @Override
            public void deliver(DataCallback<List<RecentSendCountEntity>> target, List<RecentSendCountEntity> data) {
                if (target != null) {
                    target.onResult(data);
                }
            }
        }.executeOn(executor);
    }

    /**
     * 按类型加载通话记录：1、2 为对应分类，其余为全部
     */
    public void loadCallsByType(long addressId, int type, DataCallback<List<PhoneCall>> callback) {
        // type 1 uses findCallsByCompany and type 2 uses loadCallsSince, both given addressId. Any
        // other type uses findCallsByOwner. loadCallsKindOne, loadCallsKindTwo and loadAllCalls
        // (type 0) are thin wrappers over this method.
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                if (type == 1) {
                    return repository.findCallsByCompany(addressId);
                }
                if (type == 2) {
                    return repository.loadCallsSince(addressId);
                }
                return repository.findCallsByOwner(addressId);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Copies each call into a RecordEntity with these fields: the formatted date plus the raw
     * date, flow code, place name (empty when the call has no address), type, state, msg, SMS
     * state, and the SMS message as smsFeedback. No calls give an empty list.
     */
    public void loadRecordEntities(String flowNo, long startTime, long endTime, String phone, String remark,
                                   DataCallback<List<RecordEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<RecordEntity>>() {
            @Override
            public List<RecordEntity> doInBackground(Void... voids) {
                List<RecordEntity> list = new ArrayList<>();
                List<PhoneCall> calls = repository.queryCallsForRecords(flowNo, startTime, endTime, phone, remark);
                if (calls != null && calls.size() != 0) {
                    for (PhoneCall call : calls) {
                        RecordEntity entity = new RecordEntity();
                        entity.setPhone(call.getPhone());
                        entity.setDeliveryDate(DateUtils.formatDateTime(call.getDate()));
                        entity.setDeliveryDateTime(call.getDate());
                        entity.setFlowCode(call.getFlowCode());
                        entity.setPlaceName(call.getAddress() != null ? call.getAddress().getPlaceName() : "");
                        entity.setType(call.getType());
                        entity.setState(call.getState());
                        entity.setMsg(call.getMsg());
                        entity.setSmsState(call.getSmsState());
                        entity.setSmsFeedback(call.getSmsMsg());
                        list.add(entity);
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<RecordEntity> entities) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(entities);
                }
            }
        }.execute();
    }

    /**
     * Deletes the given state groups in the background. onSuccess is not gated on
     * renewWeakReference().
     */
    public void removeStateGroups(List<PhoneCallStateGroupEntity> list, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.deleteCallStateGroups(list);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * 统计最近7天每天的发送成功、失败数量
     */
    public void loadWeekSendCounts(DataCallback<List<RecentSendCountEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<List<RecentSendCountEntity>, DataCallback<List<RecentSendCountEntity>>>(callback) {
            @Override
            public List<RecentSendCountEntity> runInBackground() {
                List<RecentSendCountEntity> list = new ArrayList<>();
                // Day i runs from local midnight i days back to 23:59:59.999 of that day in the
                // device's default time zone. i = 0 is today, so entries come newest first. A day
                // without calls adds no entry, so the list can hold fewer than seven. Each entry's
                // date is the day's end, because it is read after the calendar is moved to
                // 23:59:59.999.
                for (int i = 0; i < 7; i++) {
                    Calendar calendar = new GregorianCalendar();
                    calendar.add(Calendar.DATE, -i);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    long startTime = calendar.getTimeInMillis();
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    calendar.set(Calendar.MILLISECOND, 999);
                    long endTime = calendar.getTimeInMillis();
                    List<PhoneCall> calls = repository.queryCallsBetweenIds(startTime, endTime);
                    if (calls != null && calls.size() != 0) {
                        Map<String, Long> map = new HashMap<>();
                        // countPackageStats fills the map. A missing success or failed key counts
                        // as 0, and the total is their sum. Example: 5 successes and no failed key
                        // give success 5, failed 0, total 5.
                        PhoneCallGrouper.countPackageStats(calls, map);
                        RecentSendCountEntity entity = new RecentSendCountEntity();
                        entity.setDateTime(calendar.getTime());
                        Long success = map.get("PACKGECOUNT_SUCCESS");
                        long failedCount = 0L;
                        long successCount;
                        if (success != null) {
                            successCount = success;
                        } else {
                            successCount = 0L;
                        }
                        entity.setSuccessCount(successCount);
                        Long failed = map.get("PACKGECOUNT_FAILED");
                        if (failed != null) {
                            failedCount = failed;
                        }
                        entity.setFailedCount(failedCount);
                        entity.setTotalCount(successCount + failedCount);
                        list.add(entity);
                    }
                }
                return list;
            }

            @Override
            public void deliver(DataCallback<List<RecentSendCountEntity>> target, List<RecentSendCountEntity> data) {
                if (target != null) {
                    target.onResult(data);
                }
            }
        }.executeOn(executor);
    }

    /**
     * Fetches the calls unfiltered (null flag and removeType), then
     * PhoneCallGrouper.groupAndFilterCalls applies flag and removeType in memory.
     */
    public void loadFilteredCalls(long addressId, long startTime, long endTime, Boolean flag, Boolean removeType,
                                  DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return PhoneCallGrouper.groupAndFilterCalls(repository.queryCallsRaw(addressId, startTime, endTime, null, null), flag, removeType);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Delegates to the two-argument form with extra null.
     */
    public final String saveChatPush(ChatPushEntity entity) {
        return saveChatPush(entity, null);
    }

    /**
     * Background updateCallSent with false; nothing is reported.
     */
    public void saveCallAsync(PhoneCall call) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.updateCallSent(call, false);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    public void loadPrestoreCalls(DataCallback<List<PhoneCall>> cr) {
        // Emits loadUploadedCalls once and does not complete. The observer hands the list to
        // onResult and then disposes itself.
        Observable.create(new ObservableOnSubscribe<List<PhoneCall>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PhoneCall>> emitter) {
                emitter.onNext(repository.loadUploadedCalls());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<List<PhoneCall>, DataCallback<List<PhoneCall>>>(cr) {
            @Override
            public void onNext(List<PhoneCall> phoneCalls) {
                getCallback().onResult(phoneCalls);
                dispose();
            }
        });
    }

    /**
     * Type 0 takes the findCallsByOwner branch of loadCallsByType.
     */
    public void loadAllCalls(long addressId, DataCallback<List<PhoneCall>> callback) {
        loadCallsByType(addressId, 0, callback);
    }

    /**
     * 将聊天推送保存为通话信息消息，返回日志 uuid
     */
    public final String saveChatPush(ChatPushEntity entity, String extra) {
        // Stores nothing and returns null when the chat uuid is already stored or the sender is
        // blank. The time is the push's text time parsed by DateUtils, or now when blank. With a
        // log uuid and a place, the call-info message goes under the contact of an earlier chat
        // message from the same account. If there is none, it uses an existing contact for the
        // account, or else a new contact. Otherwise nothing is stored and the possibly blank log
        // uuid is returned.
        if (repository.existsChatMessage(entity.getUuid(), true)) {
            Logger3.info("setChatPhoneCallInfo failed chat-msg-uuid repeat!!");
            return null;
        }
        if (PhoneTextUtils.isBlank(entity.getFrom())) {
            Logger3.info("setChatPhoneCallInfo failed caust sender-account is empty!!");
            return null;
        }
        Date now = new Date();
        Date date = !PhoneTextUtils.isBlank(entity.getTime()) ? DateUtils.parseDate(entity.getTime()) : now;
        if (!PhoneTextUtils.isBlank(entity.getLogUuid()) && !PhoneTextUtils.isBlank(entity.getPlace())) {
            ChatMessage message = repository.findChatMessageByAccount(entity.getFrom());
            if (message == null) {
                ChatContact contact = repository.findChatContactByAccount(entity.getFrom());
                if (contact == null) {
                    // A new contact takes the sender account, the log uuid as bind id, the push
                    // text as last message, and the message time as its date. Its remark is
                    // "wechat" only when src equals "wechat", and "sms" for anything else,
                    // including null.
                    ChatContact newContact = new ChatContact();
                    newContact.setAccount(entity.getFrom());
                    newContact.setBindId(entity.getLogUuid());
                    newContact.setMessage(entity.getContent());
                    if ("wechat".equals(entity.getSrc())) {
                        newContact.setRemark("wechat");
                    } else {
                        newContact.setRemark("sms");
                    }
                    newContact.setDate(date.getTime());
                    contact = repository.saveChatContact(newContact);
                }
                return insertChatCallInfo(entity, contact.getId(), contact.getHeader(), date);
            }
            return insertChatCallInfo(entity, message.getContactId(), message.getHeader(), date);
        }
        Logger3.info("setChatPhoneCallInfo failed caust LogUuid or Place is empty!!");
        return entity.getLogUuid();
    }

    /**
     * Removes every row of the prestore cache type through clearByNumber.
     */
    public void clearPrestoreCache() {
        repository.clearByNumber("CACHE_TYPE_PRESTORE");
    }

    /**
     * Passes null as user code and false to loadVoipCalls and hands the raw VoipCall rows to
     * onResult on the shared pool.
     */
    public void loadAllVoipCalls(DataCallback<List<VoipCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<List<VoipCall>, DataCallback<List<VoipCall>>>(callback) {
            @Override
            public List<VoipCall> runInBackground() {
                return repository.loadVoipCalls(null, false);
            }

            @Override
            public void deliver(DataCallback<List<VoipCall>> target, List<VoipCall> data) {
                if (target != null) {
                    target.onResult(data);
                }
            }
        }.executeOn(executor);
    }

    public void loadCallsKindTwo(long addressId, DataCallback<List<PhoneCall>> callback) {
        loadCallsByType(addressId, 2, callback);
    }

    /**
     * Five clears run in sequence on the caller's thread. If one throws, the later ones do not run
     * and the earlier ones have already taken effect.
     */
    public void clearAllTables() {
        repository.clearCallTable();
        repository.clearMessageTable();
        repository.clearChatTable();
        repository.clearCacheTable();
        repository.clearGroupTable();
    }

    /**
     * Synchronous deleteAddress. removeAddressData also clears the address's calls first.
     */
    public void removeAddress(long addressId) {
        repository.deleteAddress(addressId);
    }

    public long getCallCount() {
        return repository.countCalls();
    }

    public void loadCallsKindOne(long addressId, DataCallback<List<PhoneCall>> callback) {
        loadCallsByType(addressId, 1, callback);
    }

    public void saveAddress(AddressEntity address) {
        repository.saveAddressEntity(address);
    }

    /**
     * Removes every row of the scan cache type, the rows that insertScanCache writes.
     */
    public void clearScanCache() {
        repository.clearByNumber("CACHE_TYPE_SCAN");
    }

    public long getTotalCallCount() {
        return repository.getTotalCount();
    }

    /**
     * Same today-then-earlier order as loadStateGroups, but flag and removeType are applied in
     * memory by PhoneCallGrouper instead of in the query.
     */
    public void loadFilteredStateGroups(Long addressId, Boolean flag, Boolean removeType, boolean todayOnly,
                                        DataCallback<List<PhoneCallStateGroupEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallStateGroupEntity>>() {
            @Override
            public List<PhoneCallStateGroupEntity> doInBackground(Void... voids) {
                List<PhoneCallStateGroupEntity> list = new ArrayList<>();
                // Both halves pass null for flag and removeType to queryStateGroupCalls, then hand
                // the result to buildStateGroups with the real values.
                list.addAll(PhoneCallGrouper.buildStateGroups(repository.queryStateGroupCalls(addressId, DateUtils.getTodayStart(), -1L, null, null), flag, removeType));
                if (!todayOnly) {
                    list.addAll(PhoneCallGrouper.buildStateGroups(repository.queryStateGroupCalls(addressId, -1L, DateUtils.getTodayStart(), null, null), flag, removeType));
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCallStateGroupEntity> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * 更新地址对应的gps坐标信息：超过300米直接替换，否则取平均值
     */
    public void updateAddressGps(long addressId, double longitude, double latitude) {
        // Runs on the shared pool. A missing address returns "address is empty", which deliver
        // treats like any other message. A stored coordinate that is null or exactly 0 is replaced
        // outright. The distance arrives as a truncated long, so 300.9 m counts as 300 and is
        // averaged, while 301 m replaces. If the distance step throws, the address is still saved
        // unchanged and the message stays empty.
        new CallbackTask<String, Void>(null) {
            @Override
            public String runInBackground() {
                Address address = repository.findAddressById(addressId);
                if (address == null) {
                    return "address is empty";
                }
                String st = "";
                if (address.getLongitude() != null && address.getLongitude().doubleValue() != 0.0
                        && address.getLatitude() != null && address.getLatitude().doubleValue() != 0.0) {
                    try {
                        float distance = PhoneCallDataStore.this.distanceMeters(address.getLongitude(), address.getLatitude(), longitude, latitude);
                        if (distance > 300.0F) {
                            st = distance + "米,超过最大位置[300]，更新地址（"
                                    + longitude + "," + latitude + ")";
                            Logger3.info("GPS-> [" + address.getId() + ":" + address.getAliasName() + "]" + st + " from ("
                                    + address.getLongitude() + "," + address.getLatitude() + ")");
                            address.setLongitude(longitude);
                            address.setLatitude(latitude);
                            address.setErrorGpsCount(0);
                        } else {
                            // Averages are rounded half-up to six decimals through BigDecimal.
                            // Example: latitudes 30.000000 and 30.000004 average to 30.000002, and
                            // the error GPS count is reset to 0 in this branch as well.
                            double lat = (address.getLatitude() + latitude) / 2.0;
                            double lng = (address.getLongitude() + longitude) / 2.0;
                            address.setLatitude(new BigDecimal(lat).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue());
                            address.setLongitude(new BigDecimal(lng).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue());
                            address.setErrorGpsCount(0);
                            st = "更新平均坐标：（" + lng + "," + lat + ")";
                            Logger3.info("GPS-> [" + address.getId() + ":" + address.getAliasName() + "]" + st + " from ("
                                    + address.getLongitude() + "," + address.getLatitude() + ") (" + longitude + "," + latitude + ")");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    address.setLongitude(longitude);
                    address.setLatitude(latitude);
                    address.setErrorGpsCount(0);
                    st = "新增平均坐标：（" + longitude + "," + latitude + ")";
                    Logger3.info("GPS-> [" + address.getId() + ":" + address.getAliasName() + "]" + st);
                }
                repository.saveAddress(address);
                return st;
            }

            @Override
            public void deliver(Void target, String message) {
                // A toast shows only when the message is non-blank and the GPS log flag is on. The
                // success line is logged even when the address was missing.
                if (!PhoneTextUtils.isBlank(message) && FeatureFlags.getBoolean("SP_SETTING_GPSLOGFLAG", false)) {
                    PhoneSendHelper.showAppToast(message);
                }
                Logger3.info("GPS-> Send-GPS update success");
            }
        }.executeOn(this.executor);
    }

    public Address getAddressById(long addressId) {
        return repository.findAddressById(addressId);
    }

    public long getAddressCount() {
        return repository.countAddresses();
    }

    /**
     * 查询分组内通话记录，并标记重复手机号和重复单号
     */
    @SuppressLint("CheckResult")
    public void queryCallsWithRepeat(long addressId, DataCallback<PhoneCallQueryEntity> callback) {
        if (callback != null) {
            callback.onStart();
        }
        Observable.create(new ArgsOnSubscribe<PhoneCallQueryEntity>(Long.valueOf(addressId)) {
            @Override
            public void subscribe(ObservableEmitter<PhoneCallQueryEntity> emitter) {
                boolean isRepeat = false;
                // The id is read back from the ArgsOnSubscribe arguments, defaulting to -1 if it
                // is missing.
                long groupId = PhoneTextUtils.unboxLong(getArg(0, Long.class), -1);
                HashMap<String, PhoneCall> phoneTemp = new HashMap<>();
                HashMap<String, PhoneCall> flowCodeTemp = new HashMap<>();
                List<PhoneCall> queryCalls = repository.loadCallsByGroup(groupId);
                if (queryCalls != null && queryCalls.size() != 0) {
                    int item = 1;
                    for (int i = queryCalls.size() - 1; i >= 0; i--) {
                        PhoneCall calls = queryCalls.get(i);
                        if (phoneTemp.containsKey(calls.getPhone())) {
                            item = markRepeatPhone(calls, phoneTemp, item);
                            isRepeat = true;
                        } else {
                            phoneTemp.put(calls.getPhone(), calls);
                        }
                        // Blank flow codes are never compared, so many calls without a code are
                        // not flagged as flow-code repeats.
                        if (!PhoneTextUtils.isBlank(calls.getFlowCode())) {
                            if (flowCodeTemp.containsKey(calls.getFlowCode())) {
                                item = markRepeatFlowCode(calls, flowCodeTemp, item);
                            } else {
                                flowCodeTemp.put(calls.getFlowCode(), calls);
                            }
                        }
                    }
                    emitter.onNext(new PhoneCallQueryEntity(queryCalls, isRepeat));
                    return;
                }
                emitter.onNext(new PhoneCallQueryEntity(queryCalls, false));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer<DataCallback<PhoneCallQueryEntity>, PhoneCallQueryEntity>(callback) {
            @Override
            public void accept(PhoneCallQueryEntity callQueryEntity) {
                // onResult is called only while renewWeakReference() holds; otherwise the query
                // result is dropped.
                if (target != null && PhoneCallDataStore.this.renewWeakReference()) {
                    ((DataCallback<PhoneCallQueryEntity>) target).onResult(callQueryEntity);
                }
            }
        });
    }

    /**
     * Synchronous setGroupFlag. markCallsRead uses the same repository call with true.
     */
    public void setCallFlag(long groupId, boolean isTodayDate) {
        repository.setGroupFlag(groupId, isTodayDate);
    }

    /**
     * Passes isShow true, so computeGpsDistance may show a toast when the GPS log flag is on.
     */
    public long distanceMeters(double startLng, double startLat, double endLng, double endLat) {
        return computeGpsDistance(startLng, startLat, endLng, endLat, true);
    }

    /**
     * Counts today's calls (getDayStart(0) to getDayEnd(0)) with
     * PhoneCallGrouper.countPackageStats. With no calls the map is empty rather than holding zero
     * counts, so readers must treat a missing key as 0.
     */
    public void loadCallCountMap(DataCallback<Map<String, Long>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Map<String, Long>>() {
            @Override
            public Map<String, Long> doInBackground(Void... voids) {
                long startTime = DateUtils.getDayStart(0);
                long endTime = DateUtils.getDayEnd(0);
                List<PhoneCall> calls = repository.queryCallsBetweenIds(startTime, endTime);
                HashMap<String, Long> map = new HashMap<>();
                if (calls != null && calls.size() != 0) {
                    PhoneCallGrouper.countPackageStats(calls, map);
                }
                return map;
            }

            @Override
            public void onPostExecute(Map<String, Long> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * 按手机号+单号归并，同组内较早的记录标记为重发
     */
    public void loadCallsWithResend(String phone, int type, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                List<PhoneCall> list = repository.findCallsByPhonePrefix(phone, type);
                if (list != null && list.size() > 0) {
                    // The key is the phone, plus "_" and the flow code when there is one. Keys
                    // keep the order in which they first appear. When a key repeats, the call
                    // currently last in its list is marked as resend, with its date as resend time
                    // (0 if it has none), and the arriving call's TRUE mark is reset. So in each
                    // group every call but the last is marked. Example: A1, B1, A2, A3 give A1,
                    // A2, A3, B1 with A1 and A2 marked.
                    LinkedHashMap<String, List<PhoneCall>> map = new LinkedHashMap<>();
                    for (PhoneCall call : list) {
                        String key = call.getPhone();
                        if (!PhoneTextUtils.isBlank(call.getFlowCode())) {
                            key = key + "_" + call.getFlowCode();
                        }
                        if (map.containsKey(key)) {
                            PhoneCall lastCall = map.get(key).get(map.get(key).size() - 1);
                            if (lastCall.getResendMark() == null || !lastCall.getResendMark()) {
                                lastCall.setResendMark(Boolean.TRUE);
                                lastCall.setResendTime(lastCall.getDate() != null ? lastCall.getDate().getTime() : 0L);
                            }
                            if (call.getResendMark() != null && call.getResendMark()) {
                                call.setResendMark(Boolean.FALSE);
                            }
                            map.get(key).add(call);
                            continue;
                        }
                        List<PhoneCall> calls = new ArrayList<>();
                        calls.add(call);
                        map.put(key, calls);
                    }
                    // Rebuilding the list from the map puts calls with the same key next to each
                    // other while the groups keep first-appearance order.
                    list = new ArrayList<>();
                    for (Map.Entry<String, List<PhoneCall>> entry : map.entrySet()) {
                        list.addAll(entry.getValue());
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void savePlaceStatus(DeliveryPlaceStatuEntity entity) {
        repository.applyPlaceStatus(entity);
    }

    /**
     * If any coordinate is exactly 0, the method returns 0 without computing.
     * Location.distanceBetween takes latitude before longitude, hence the order differs from this
     * method's parameters. The float metres are truncated, e.g. 120.8 becomes 120. An exception
     * also returns 0, so callers cannot tell it apart from a true zero.
     */
    public long computeGpsDistance(double longitude1, double latitude1, double longitude2, double latitude2, boolean isShow) {
        if (longitude2 != 0.0 && latitude2 != 0.0 && longitude1 != 0.0 && latitude1 != 0.0) {
            float distance;
            try {
                float[] results = new float[1];
                Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
                distance = results[0];
                if (isShow && FeatureFlags.getBoolean("SP_SETTING_GPSLOGFLAG", false)) {
                    PhoneSendHelper.showAppToast("距离模板坐标" + distance + "米");
                }
                Logger3.info("GPS-> getAddressGpsDestance from (" + longitude1 + "," + latitude1
                        + ") to (" + longitude2 + "," + latitude2 + ") = " + distance + "米");
            } catch (Exception e) {
                e.printStackTrace();
                return 0L;
            }
            return (long) distance;
        }
        return 0L;
    }

    public long getCountByPhone(String phone) {
        return repository.countByPhone(phone);
    }

    /**
     * 查询通话记录，并合并通讯录中匹配的联系人
     */
    public void searchCallsWithContacts(String keyword, Context context, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                // Only the first call of each phone is kept, in query order, and every visited
                // call is flagged titleDisplayMark true. When the device contacts hold that phone,
                // one extra row follows it: the call's id, the contact name as remark, and
                // titleDisplayMark false. The size-at-most-one test prevents a second such row.
                HashMap<String, String> contactMap = ContactHelper.loadContacts(context);
                LinkedHashMap<String, List<PhoneCall>> cacheMap = new LinkedHashMap<>();
                List<PhoneCall> list = repository.findCallsByPhoneLike(keyword);
                if (list != null && list.size() > 0) {
                    for (PhoneCall call : list) {
                        String key = call.getPhone();
                        call.setTitleDisplayMark(true);
                        if (!cacheMap.containsKey(key)) {
                            List<PhoneCall> calls = new ArrayList<>();
                            calls.add(call);
                            cacheMap.put(key, calls);
                        }
                        Logger3.info(new StringBuilder().append("contractMap.containsKey(key):").append(contactMap.containsKey(key))
                                .append(" cacheMap.containsValue(key)：").append(cacheMap.containsKey(key))
                                .append("cacheMap.get(key).size():").append(cacheMap.get(key).size() <= 1)
                                .toString());
                        if (contactMap.containsKey(key) && cacheMap.containsKey(key) && cacheMap.get(key).size() <= 1) {
                            PhoneCall contactCall = new PhoneCall();
                            contactCall.setId(call.getId());
                            contactCall.setPhone(key);
                            contactCall.setRemark(contactMap.get(key));
                            contactCall.setTitleDisplayMark(false);
                            if (cacheMap.get(key) != null) {
                                cacheMap.get(key).add(contactCall);
                            }
                        }
                    }
                }
                List<PhoneCall> data = new ArrayList<>();
                for (Map.Entry<String, List<PhoneCall>> entry : cacheMap.entrySet()) {
                    data.addAll(entry.getValue());
                }
                if (contactMap.size() > 0) {
                    for (Map.Entry<String, String> entry : contactMap.entrySet()) {
                        // Contact numbers starting with keyword that matched no call are appended
                        // with id -1. They come after all call rows, in HashMap iteration order,
                        // which is unsorted.
                        if (entry.getKey().startsWith(keyword) && !cacheMap.containsKey(entry.getKey())) {
                            PhoneCall call = new PhoneCall();
                            call.setId(-1L);
                            call.setPhone(entry.getKey());
                            call.setRemark(entry.getValue());
                            call.setTitleDisplayMark(false);
                            data.add(call);
                        }
                    }
                }
                return data;
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * remark may be null; the repository receives it as given for every call of the address in the
     * time range.
     */
    public void updateCallsRemark(long addressId, long startTime, long endTime, @Nullable String remark) {
        repository.updateCallsRemark(addressId, startTime, endTime, remark);
    }

    public long getDistanceToAddress(long addressId, double longitude, double latitude) {
        // Address ids of 0 or less give 0 without a lookup. Otherwise distanceToAddress gives 0
        // for a missing address or a null or zero stored coordinate.
        if (addressId <= 0L) {
            return 0L;
        }
        return distanceToAddress(repository.findAddressById(addressId), longitude, latitude);
    }

    public long getMessageCount() {
        return repository.countMessages();
    }

    public void loadDistinctRecentCalls(DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                // Keeps the first call of each phone in query order. A null list, or one with zero
                // or one call, is passed through unchanged.
                List<PhoneCall> list = repository.loadRecentCalls();
                if (list != null && list.size() > 1) {
                    Set<String> phones = new HashSet<>();
                    List<PhoneCall> data = new ArrayList<>();
                    for (PhoneCall call : list) {
                        if (phones.contains(call.getPhone())) {
                            continue;
                        }
                        phones.add(call.getPhone());
                        data.add(call);
                    }
                    return data;
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * The chat message is written before repository.applyChatPush runs. applyChatPush runs even
     * when saveChatPush returned null. The echo of the courier's own message (sent from him) was
     * stored when he sent it, so it is not filed again as a message from a contact.
     */
    public void handleChatPush(ChatPushEntity entity) {
        UserEntity user = getUser();
        if (user != null && user.getPhone() != null && user.getPhone().equals(entity.getFrom())) {
            return;
        }
        saveChatPush(entity);
        repository.applyChatPush(entity);
    }

    /**
     * Distance in whole metres from the stored address to the given point. A null address, or a
     * stored longitude or latitude that is null or 0, gives 0.
     */
    public long distanceToAddress(Address address, double longitude, double latitude) {
        if (address == null) {
            return 0L;
        }
        if (address.getLongitude() != null && address.getLongitude().doubleValue() != 0.0
                && address.getLatitude() != null && address.getLatitude().doubleValue() != 0.0) {
            return distanceMeters(address.getLongitude(), address.getLatitude(), longitude, latitude);
        }
        return 0L;
    }

    public long getUnreadCount() {
        return repository.countUnread();
    }

    public void loadCallsByAccount(String account, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findCallsByPhone(account);
            }

            @Override
            public void onPostExecute(List<PhoneCall> calls) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(calls);
                }
            }
        }.execute();
    }

    public void updateCallRemark(long id, String remark) {
        repository.updateCallRemark(id, remark);
    }

    /**
     * Same rule as distanceToAddress, with the location's lng and lat as the end point. A null
     * location also gives 0.
     */
    public long distanceToLocation(Address address, LocationEntity locationEntity) {
        if (address != null && locationEntity != null && address.getLongitude() != null
                && address.getLongitude().doubleValue() != 0.0 && address.getLatitude() != null
                && address.getLatitude().doubleValue() != 0.0) {
            return distanceMeters(address.getLongitude(), address.getLatitude(), locationEntity.getLng(), locationEntity.getLat());
        }
        return 0L;
    }

    public void loadUnsentCount(DataCallback<Long> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Long>() {
            @Override
            public Long doInBackground(Void... voids) {
                return repository.countUnsentCalls();
            }

            @Override
            public void onPostExecute(Long aLong) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aLong);
                }
            }
        }.execute();
    }

    public void loadPrestoreGroups(DataCallback<List<PhonePrestoreGroup>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhonePrestoreGroup>>() {
            @Override
            public List<PhonePrestoreGroup> doInBackground(Void... voids) {
                return repository.loadPrestorePhoneGroups();
            }

            @Override
            public void onPostExecute(List<PhonePrestoreGroup> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    /**
     * A non-empty list is saved and stamps SP_CMPLIST_CACHE_TIME with the current time, which
     * isCompanyCacheExpired reads. A null or empty list saves nothing and removes the stamp, so
     * the next check reports expired.
     */
    public void updateCompanyList(ArrayList<CompanyEntity> companyEntities) {
        if (companyEntities != null && companyEntities.size() != 0) {
            repository.saveCompanies(companyEntities);
            FeatureFlags.putLong("SP_CMPLIST_CACHE_TIME", System.currentTimeMillis());
            return;
        }
        FeatureFlags.remove("SP_CMPLIST_CACHE_TIME");
        Logger3.error("updateCompanyList into Cache failed==>> empty CompanyEntity-list");
    }

    public long getEffectiveCount() {
        // Returns the delivered count, except that it returns 0 when there are delivered rows but
        // countSent is 0 or less. Examples: delivered 5 and sent 3 give 5; delivered 5 and sent 0
        // give 0. Delivered 0 gives 0 without querying sent.
        long deliveredCount = repository.countDelivered();
        return deliveredCount > 0L && repository.countSent() <= 0L ? 0L : deliveredCount;
    }

    public void loadLatestCalls(DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.findLatestCalls();
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public void queryCallsWithGroups(long addressId, DataCallback<PhoneCallQueryEntity> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<PhoneCallQueryEntity, DataCallback<PhoneCallQueryEntity>>(callback) {
            @Override
            public PhoneCallQueryEntity runInBackground() {
                HashMap<String, PhoneCall> phoneTemp = new HashMap<>();
                HashMap<String, PhoneCall> flowCodeTemp = new HashMap<>();
                List<PhoneCall> queryCalls = repository.findCallsByGroup(addressId);
                boolean isRepeat = false;
                if (queryCalls != null && queryCalls.size() != 0) {
                    int item = 1;
                    for (int i = queryCalls.size() - 1; i >= 0; i--) {
                        PhoneCall calls = queryCalls.get(i);
                        if (phoneTemp.containsKey(calls.getPhone())) {
                            item = markRepeatPhone(calls, phoneTemp, item);
                            isRepeat = true;
                        } else {
                            phoneTemp.put(calls.getPhone(), calls);
                        }
                        if (!PhoneTextUtils.isBlank(calls.getFlowCode())) {
                            if (flowCodeTemp.containsKey(calls.getFlowCode())) {
                                item = markRepeatFlowCode(calls, flowCodeTemp, item);
                            } else {
                                flowCodeTemp.put(calls.getFlowCode(), calls);
                            }
                        }
                    }
                    return new PhoneCallQueryEntity(queryCalls, isRepeat);
                }
                return new PhoneCallQueryEntity(queryCalls, false);
            }

            @Override
            public void deliver(DataCallback<PhoneCallQueryEntity> target, PhoneCallQueryEntity data) {
                if (target != null && PhoneCallDataStore.this.renewWeakReference()) {
                    target.onResult(data);
                }
            }
        }.executeOn(getExecutor());
    }

    /**
     * Same rule as updateCompanyList for the type list and the SP_CMPTYPELIST_CACHE_TIME stamp
     * read by isCompanyTypeCacheExpired.
     */
    public void updateCompanyTypeList(ArrayList<CompanyTypeEntity> companyTypeList) {
        if (companyTypeList != null && companyTypeList.size() != 0) {
            repository.saveCompanyTypes(companyTypeList);
            FeatureFlags.putLong("SP_CMPTYPELIST_CACHE_TIME", System.currentTimeMillis());
            return;
        }
        FeatureFlags.remove("SP_CMPTYPELIST_CACHE_TIME");
        Logger3.error("updateCompanyTypeList into Cache failed==>> empty CompanyTypeEntity-list");
    }

    /**
     * Null when no company has that name. Otherwise the company is wrapped, and the type name is
     * taken from the dictionary row whose id is the company type, when such a row exists.
     */
    public CompanyEntity getCompanyEntity(String name) {
        Company company = repository.findCompanyByName(name);
        if (company != null) {
            CompanyEntity entity = new CompanyEntity(company);
            Dictionary code = repository.findDictionaryById(company.getCompanyType().intValue());
            if (code != null) {
                entity.setCompanyTypeName(code.getCodeName());
            }
            return entity;
        }
        return null;
    }

    public void loadFailedCount(DataCallback<Long> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Long>() {
            @Override
            public Long doInBackground(Void... voids) {
                return repository.countFailedTotal();
            }

            @Override
            public void onPostExecute(Long aLong) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aLong);
                }
            }
        }.execute();
    }

    public void loadDistinctCallsByPhone(String phone, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                // Calls findCallsByPhoneFuzzy with true. Null entries and blank phones are
                // dropped, and only the first call of each phone is kept, in query order.
                List<PhoneCall> list = repository.findCallsByPhoneFuzzy(phone, true);
                List<PhoneCall> data = new ArrayList<>();
                Set<String> phones = new HashSet<>();
                for (PhoneCall call : list) {
                    if (call != null && !PhoneTextUtils.isBlank(call.getPhone()) && !phones.contains(call.getPhone())) {
                        data.add(call);
                        phones.add(call.getPhone());
                    }
                }
                return data;
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Clears the address's calls before deleting the address row, both on the caller's thread.
     */
    public void removeAddressData(long addressId) {
        repository.clearAddressCalls(addressId);
        repository.deleteAddressById(addressId);
    }

    /**
     * Always returns an entity carrying typeId. The type name is set only when the dictionary has
     * that id.
     */
    public CompanyTypeEntity getCompanyType(long typeId) {
        CompanyTypeEntity entity = new CompanyTypeEntity();
        entity.setId(typeId);
        Dictionary code = repository.findDictionaryById(typeId);
        if (code != null) {
            entity.setType(code.getCodeName());
        }
        return entity;
    }

    public long getWaitingCount() {
        return repository.countWaiting();
    }

    public List<Message> getAllMessages() {
        return repository.loadUnreadMessages();
    }

    public void updatePlaceStatus(DeliveryPlaceStatuEntity entity) {
        repository.updatePlaceStatus(entity, true);
    }

    /**
     * A company type of 0 or more is looked up directly. A null or negative type falls back to the
     * stored company with the same name, if the name is non-blank. Returns null when neither path
     * yields a type.
     */
    public CompanyTypeEntity getCompanyTypeOf(Company company) {
        if (company == null) {
            return null;
        }
        if (company.getCompanyType() != null && company.getCompanyType().intValue() >= 0) {
            return getCompanyType(company.getCompanyType().intValue());
        }
        if (!PhoneTextUtils.isBlank(company.getName())) {
            Company stored = repository.findCompanyByName(company.getName());
            if (stored != null && stored.getCompanyType() != null) {
                return getCompanyType(stored.getCompanyType().intValue());
            }
        }
        return null;
    }

    public UserEntity getUser() {
        return repository.loadUser();
    }

    /**
     * Removes prefix from the group name and adds one to the number left. Examples: "G9" gives
     * "G10"; "G007" gives "G8", since leading zeros vanish in parsing. A remainder that is not all
     * digits gives prefix + "1". Integer.valueOf throws for digit runs beyond int range, and
     * generateGroupName catches that.
     */
    public final String buildNextGroupName(PhonePrestoreGroup preGroup, String prefix) {
        String defaultSeq = prefix + "1";
        if (preGroup == null) {
            return defaultSeq;
        }
        String seq = preGroup.getName().replace(prefix, "");
        return PhoneTextUtils.isDigitsOnly(seq) ? prefix + String.valueOf(Integer.valueOf(seq).intValue() + 1) : defaultSeq;
    }

    /**
     * Background updateCalls with no completion signal.
     */
    public void updateCallsAsync(List<PhoneCall> calls) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.updateCalls(calls);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * The id stays -1 when no dictionary row has that name, or when its code does not parse as a
     * long (parseLongOr returns the -1 default).
     */
    public CompanyTypeEntity getCompanyTypeByName(String type) {
        CompanyTypeEntity entity = new CompanyTypeEntity();
        entity.setType(type);
        entity.setId(-1L);
        Dictionary code = repository.findDictionaryByName(type);
        if (code != null) {
            entity.setId(PhoneTextUtils.parseLongOr(code.getCode(), -1));
        }
        return entity;
    }

    /**
     * Turns each scan cache row into a PhoneCall with phone, flow code, ydNum, the cache row id as
     * cacheId, and unhandleRow false. removeScanCache takes that cache id back.
     */
    public void loadScanCache(DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                List<PhoneCache> phoneCaches = repository.loadPhoneCaches("CACHE_TYPE_SCAN");
                List<PhoneCall> list = new ArrayList<>();
                if (phoneCaches != null && phoneCaches.size() != 0) {
                    for (PhoneCache item : phoneCaches) {
                        PhoneCall call = new PhoneCall();
                        call.setPhone(item.getPhone());
                        call.setFlowCode(item.getFlowCode());
                        call.setCacheId(item.getId());
                        call.setUnhandleRow(false);
                        call.setYdNum(item.getYdNum());
                        list.add(call);
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Loads the group's calls, lets PhoneSendHelper.replaceFlowCodePrefix rewrite them with
     * prefixCode, and passes the returned list to deletePhoneCalls when it is non-empty. onSuccess
     * always receives TRUE, whatever was processed.
     */
    public void filterAndSaveCalls(long addressId, String prefixCode, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                List<PhoneCall> pendingCalls = repository.loadCallsByGroup(addressId);
                if (pendingCalls != null && pendingCalls.size() != 0) {
                    pendingCalls = PhoneSendHelper.replaceFlowCodePrefix(pendingCalls, prefixCode);
                    if (pendingCalls != null && pendingCalls.size() > 0) {
                        repository.deletePhoneCalls(pendingCalls);
                    }
                }
                return pendingCalls;
            }

            @Override
            public void onPostExecute(List<PhoneCall> pendingCalls) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(Boolean.TRUE);
                }
            }
        }.execute();
    }

    /**
     * Null dictionary entries are skipped. The result is never null, only possibly empty.
     */
    public List<CompanyTypeEntity> getCompanyTypeList() {
        List<CompanyTypeEntity> data = new ArrayList<>();
        List<Dictionary> codes = repository.loadDictionaries();
        if (codes != null && codes.size() > 0) {
            for (Dictionary code : codes) {
                if (code == null) {
                    continue;
                }
                data.add(new CompanyTypeEntity(code));
            }
        }
        return data;
    }

    public void savePrestorePush(PrestorePushEntity entity) {
        repository.applyPrestore(entity);
    }

    /**
     * Wraps each non-null company from findCompaniesByParent in a CompanyEntity; no companies give
     * an empty list.
     */
    public void loadCompanies(long typeId, DataCallback<List<CompanyEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<CompanyEntity>>() {
            @Override
            public List<CompanyEntity> doInBackground(Void... voids) {
                List<CompanyEntity> data = new ArrayList<>();
                List<Company> companies = repository.findCompaniesByParent(typeId);
                if (companies != null && companies.size() != 0) {
                    for (Company company : companies) {
                        if (company == null) {
                            continue;
                        }
                        data.add(new CompanyEntity(company));
                    }
                }
                return data;
            }

            @Override
            public void onPostExecute(List<CompanyEntity> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    public void updateCallInfo(long id, String phone, String flowCode) {
        repository.updateCallInfo(id, phone, flowCode);
    }

    public void loadChatContacts(DataCallback<List<ChatContact>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<ChatContact>>() {
            @Override
            public List<ChatContact> doInBackground(Void... voids) {
                // A null result from the repository becomes an empty list before delivery.
                List<ChatContact> list = repository.loadChatContacts();
                return list == null ? new ArrayList<>() : list;
            }

            @Override
            public void onPostExecute(List<ChatContact> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void deletePrestorePush(PrestorePushEntity entity) {
        repository.removePrestore(entity);
    }

    /**
     * Kind 0 takes the loadCallHistory branch of loadGroupedCallsByKind.
     */
    public void loadGroupedCalls(DataCallback<List<PhoneCallGroupEntity>> callback) {
        loadGroupedCallsByKind(callback, 0);
    }

    /**
     * Synchronous repository.deleteCall with the given entity.
     */
    public void saveCallDirect(PhoneCall entity) {
        repository.deleteCall(entity);
    }

    /**
     * Synchronous countUnreadGroups for the company id and flag.
     */
    public long getPendingCount(long companyId, boolean flag) {
        return repository.countUnreadGroups(companyId, flag);
    }

    public void savePrestoreResponse(PrestoreGroupRspEntity entity, DataCallback<List<PhonePrestoreGroup>> callback) {
        // callback must not be null, because onStart is called on it directly. With groups,
        // releaseResources and then savePrestoreGroups run on the shared pool, and onResult
        // receives null. With no entity or no groups, releaseResources runs on the caller's thread
        // and onSuccess receives an empty list, so callers see two different completion calls.
        callback.onStart();
        if (entity != null && entity.getGroups() != null && entity.getGroups().size() > 0) {
            new CallbackTask<List<PhonePrestoreGroup>, DataCallback<List<PhonePrestoreGroup>>>(callback) {
                @Override
                public List<PhonePrestoreGroup> runInBackground() {
                    repository.releaseResources();
                    repository.savePrestoreGroups(entity.getGroups());
                    return null;
                }

                @Override
                public void deliver(DataCallback<List<PhonePrestoreGroup>> target, List<PhonePrestoreGroup> data) {
                    if (target != null) {
                        target.onResult(data);
                    }
                }
            }.executeOn(getExecutor());
        } else {
            repository.releaseResources();
            callback.onSuccess(new ArrayList<>());
        }
    }

    /**
     * 按地址分组，组内再按手机号+单号合并通话记录；kind 为 1 时为当天记录
     */
    public void loadGroupedCallsByKind(DataCallback<List<PhoneCallGroupEntity>> callback, int kind) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallGroupEntity>>() {
            @Override
            public List<PhoneCallGroupEntity> doInBackground(Void... voids) {
                LinkedHashMap<Long, LinkedHashMap<String, List<PhoneCall>>> map = new LinkedHashMap<>();
                List<PhoneCall> callList;
                // kind 1 uses listPhoneCalls with the today-only key queries. kind 2 uses
                // loadCallsWithRecordings and any other kind uses loadCallHistory, both with the
                // unrestricted key queries.
                if (kind == 1) {
                    callList = repository.listPhoneCalls();
                } else if (kind == 2) {
                    callList = repository.loadCallsWithRecordings();
                } else {
                    callList = repository.loadCallHistory();
                }
                if (callList == null) {
                    return new ArrayList<>();
                }
                HashMap<Long, Address> addressMap = new HashMap<>();
                for (PhoneCall item : callList) {
                    // Each address is loaded once per run and cached. A missing one becomes a
                    // placeholder with the deleted-address strings and valid -404, stored under
                    // the call's address id.
                    if (!addressMap.containsKey(item.getAddressID())) {
                        Address address = repository.findAddressById(item.getAddressID());
                        // 兼容已被系统删除情况
                        if (address == null) {
                            address = new Address();
                            address.setAliasName(CSpeakerApplication.getInstance().getString(R.string.address_name_delete));
                            address.setPlaceName(CSpeakerApplication.getInstance().getString(R.string.address_content_delete));
                            address.setValid(-404);
                            address.setId(item.getAddressID());
                        }
                        addressMap.put(address.getId(), address);
                    }
                    if (map.containsKey(item.getAddressID())) {
                        // Each callKeyOf key is queried only the first time it appears. The key's
                        // calls are fetched, the date of the last one becomes the lower bound, and
                        // the calls from then on form the key's list. Later calls with the same
                        // key add nothing.
                        if (!map.get(item.getAddressID()).containsKey(callKeyOf(item))) {
                            List<PhoneCall> data;
                            if (kind == 1) {
                                List<PhoneCall> keyCalls = repository.findTodayCallsByKey(item.getAddressID(), item.getPhone(), item.getFlowCode());
                                if (keyCalls != null && keyCalls.size() != 0) {
                                    PhoneCall lastCall = keyCalls.get(keyCalls.size() - 1);
                                    data = repository.findTodayCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                            lastCall.getDate().getTime());
                                } else {
                                    data = repository.findTodayCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                            item.getDate().getTime());
                                }
                            } else {
                                List<PhoneCall> keyCalls = repository.findCallsByKey(item.getAddressID(), item.getPhone(), item.getFlowCode());
                                if (keyCalls != null && keyCalls.size() != 0) {
                                    PhoneCall lastCall = keyCalls.get(keyCalls.size() - 1);
                                    data = repository.findCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                            lastCall.getDate().getTime());
                                } else {
                                    data = repository.findCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                            item.getDate().getTime());
                                }
                            }
                            if (data != null && data.size() != 0 && data.size() > 0) {
                                map.get(item.getAddressID()).put(callKeyOf(item), data);
                            }
                        }
                        continue;
                    }
                    // An address enters the map only when one of its keys yields calls. Until then
                    // each of its calls takes this new-address path again.
                    LinkedHashMap<String, List<PhoneCall>> subMapValues = new LinkedHashMap<>();
                    List<PhoneCall> data;
                    if (kind == 1) {
                        List<PhoneCall> keyCalls = repository.findTodayCallsByKey(item.getAddressID(), item.getPhone(), item.getFlowCode());
                        if (keyCalls != null && keyCalls.size() != 0) {
                            PhoneCall lastCall = keyCalls.get(keyCalls.size() - 1);
                            data = repository.findTodayCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                    lastCall.getDate().getTime());
                        } else {
                            data = repository.findTodayCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                    item.getDate().getTime());
                        }
                    } else {
                        List<PhoneCall> keyCalls = repository.findCallsByKey(item.getAddressID(), item.getPhone(), item.getFlowCode());
                        if (keyCalls != null && keyCalls.size() != 0) {
                            PhoneCall lastCall = keyCalls.get(keyCalls.size() - 1);
                            data = repository.findCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                    lastCall.getDate().getTime());
                        } else {
                            data = repository.findCallsSince(item.getAddressID(), item.getPhone(), item.getFlowCode(),
                                    item.getDate().getTime());
                        }
                    }
                    if (data != null && data.size() != 0) {
                        subMapValues.put(callKeyOf(item), data);
                        map.put(item.getAddressID(), subMapValues);
                    }
                }
                List<PhoneCallGroupEntity> dataList = new ArrayList<>();
                for (Map.Entry<Long, LinkedHashMap<String, List<PhoneCall>>> entry : map.entrySet()) {
                    if (entry != null && entry.getValue() != null && entry.getValue().size() != 0) {
                        ArrayList<PhoneCall> dataK = new ArrayList<>();
                        for (Map.Entry<String, List<PhoneCall>> subEntry : entry.getValue().entrySet()) {
                            dataK.addAll(subEntry.getValue());
                        }
                        if (dataK.size() == 0) {
                            continue;
                        }
                        // Each address becomes one PhoneCallGroupEntity holding its key lists
                        // flattened in key order. Its id equals the address id, and its date is
                        // the first call's date, or now when that date is null.
                        Address address = addressMap.get(entry.getKey());
                        // 兼容已被系统删除情况
                        if (address == null) {
                            address = new Address();
                            address.setAliasName(CSpeakerApplication.getInstance().getString(R.string.address_name_delete));
                            address.setPlaceName(CSpeakerApplication.getInstance().getString(R.string.address_content_delete));
                            address.setValid(-404);
                            address.setId(entry.getKey().longValue());
                        }
                        PhoneCallGroupEntity o = new PhoneCallGroupEntity();
                        o.setAddress(address);
                        o.setAddressId(address.getId());
                        o.setId(address.getId());
                        o.setDate(dataK.get(0).getDate() != null ? dataK.get(0).getDate() : new Date());
                        o.addPhoneCallAll(dataK);
                        if (kind == 1) {
                            o.setIsTodayDate(true);
                        } else {
                            o.setIsTodayDate(false);
                        }
                        dataList.add(o);
                    }
                }
                return dataList;
            }

            @Override
            public void onPostExecute(List<PhoneCallGroupEntity> phoneCallGroups) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(phoneCallGroups);
                }
            }
        }.execute();
    }

    public void saveSendResponses(List<SendRespEntity> responses, List<PhoneReqEntity> requests, long addressId) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                // For each response, the first request with the same uuid supplies its uuidOld and
                // is then removed from a private copy. Each request is used once, and the caller's
                // requests list stays intact. Removing just before break avoids a
                // ConcurrentModificationException. Responses without a match keep their own
                // uuidOld. All responses then go to applySendResponses in the background, and
                // nothing is reported.
                List<PhoneReqEntity> pending = new ArrayList<>(requests);
                for (SendRespEntity response : responses) {
                    for (PhoneReqEntity request : pending) {
                        if (request.getUuid().equals(response.getUuid())) {
                            response.setUuidOld(request.getUuidOld());
                            pending.remove(request);
                            break;
                        }
                    }
                }
                repository.applySendResponses(responses, addressId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * Null when the injected repository is not a PhoneCallStore, so callers must check before use.
     */
    public PhoneCallStore getExtendedRepository() {
        PhoneCallDao2 dao = repository;
        if (dao instanceof PhoneCallStore) {
            return (PhoneCallStore) dao;
        }
        return null;
    }

    public void addAddress(AddressEntity entity) {
        repository.insertAddress(entity);
    }

    /**
     * 按地址分组生成列表数据，每组前插入一条标题项；kind 为 1 时为当天记录
     */
    public void loadRecycleGroups(String keyword, DataCallback<List<PhoneCallGroupRecycleEntity>> callback, int kind) {
        if (callback != null) {
            callback.onStart();
        }
        new CallbackTask<List<PhoneCallGroupRecycleEntity>, DataCallback<List<PhoneCallGroupRecycleEntity>>>(callback) {
            @Override
            public List<PhoneCallGroupRecycleEntity> runInBackground() {
                // Groups the keyword's calls by address in order of first appearance. Each call is
                // wrapped with its address and isToday for kind 1. A missing address becomes a
                // placeholder here without setValid(-404). Each group is then preceded by a title
                // row numbered from 1 and dated by the group's first row. Example: calls at
                // addresses 7, 9, 7 give title 1, 7a, 7b, title 2, 9a, with titleSize 2 on the
                // first title.
                LinkedHashMap<Long, List<PhoneCallGroupRecycleEntity>> map = new LinkedHashMap<>();
                List<PhoneCall> list;
                if (kind == 1) {
                    list = repository.findTodayCallsByKeyword(keyword);
                } else {
                    list = repository.findCallsByKeyword(keyword);
                }
                if (list != null && list.size() != 0) {
                    HashMap<Long, Address> addressMap = new HashMap<>();
                    Iterator<PhoneCall> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        boolean isToday = false;
                        PhoneCall call = iterator.next();
                        Address address;
                        if (!addressMap.containsKey(call.getAddressID())) {
                            address = repository.findAddressById(call.getAddressID());
                            if (address == null) {
                                address = new Address();
                                address.setAliasName(CSpeakerApplication.getInstance().getString(R.string.address_name_delete));
                                address.setPlaceName(CSpeakerApplication.getInstance().getString(R.string.address_content_delete));
                                address.setId(call.getAddressID());
                            }
                            addressMap.put(address.getId(), address);
                        } else {
                            address = addressMap.get(call.getAddressID());
                        }
                        if (map.containsKey(call.getAddressID())) {
                            if (kind == 1) {
                                isToday = true;
                            }
                            map.get(call.getAddressID()).add(new PhoneCallGroupRecycleEntity(call, isToday, address));
                            continue;
                        }
                        if (kind == 1) {
                            isToday = true;
                        }
                        PhoneCallGroupRecycleEntity entity = new PhoneCallGroupRecycleEntity(call, isToday, address);
                        List<PhoneCallGroupRecycleEntity> entities = new ArrayList<>();
                        entities.add(entity);
                        map.put(entity.getAddressId(), entities);
                    }
                    List<PhoneCallGroupRecycleEntity> dataList = new ArrayList<>();
                    int titleCount = 0;
                    for (Map.Entry<Long, List<PhoneCallGroupRecycleEntity>> entry : map.entrySet()) {
                        PhoneCallGroupRecycleEntity title = new PhoneCallGroupRecycleEntity();
                        title.setIsTitleDate(true);
                        titleCount++;
                        title.setTitleIndex(titleCount);
                        title.setAddressId(entry.getKey());
                        title.setOrginAddressId(entry.getKey());
                        title.setAddress(addressMap.get(entry.getKey()));
                        title.setDate(entry.getValue().get(0).getDate());
                        if (kind == 1) {
                            title.setIsTodayDate(true);
                        } else {
                            title.setIsTodayDate(false);
                        }
                        dataList.add(title);
                        dataList.addAll(entry.getValue());
                    }
                    // The first element is always a title row, since the list is non-empty
                    // whenever this line runs. It alone carries the number of titles.
                    dataList.get(0).setTitleSize(titleCount);
                    return dataList;
                }
                return new ArrayList<>();
            }

            @Override
            public void deliver(DataCallback<List<PhoneCallGroupRecycleEntity>> target, List<PhoneCallGroupRecycleEntity> data) {
                if (target != null) {
                    target.onResult(data);
                }
            }
        }.executeOn(executor);
    }

    /**
     * 更新通话记录的状态信息
     */
    public void saveSendResults(List<SendRespEntity> data, long addressId, boolean flag, String remark) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.applySendResults(data, addressId, flag, remark);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    /**
     * Example: phone "p", address 5 and flow code "F1" give "p_5_F1"; a blank flow code gives
     * "p_5". A null phone appears as the text "null".
     */
    public final String callKeyOf(PhoneCall call) {
        String key = call.getPhone() + "_" + call.getAddressID();
        return !PhoneTextUtils.isBlank(call.getFlowCode()) ? key + "_" + call.getFlowCode() : key;
    }

    /**
     * onSuccess is called without the renewWeakReference check.
     */
    public void getNumberByReserve(List<PhoneCallEntity> list, String label, DataCallback<List<String>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<String>>() {
            @Override
            public List<String> doInBackground(Void... voids) {
                return repository.extractNumbers(list, label);
            }

            @Override
            public void onPostExecute(List<String> strings) {
                if (callback != null) {
                    callback.onSuccess(strings);
                }
            }
        }.execute();
    }

    /**
     * Kind 2 uses findCallsByKeyword, the same query as any kind other than 1.
     */
    public void loadRecycleGroupsHistory(String keyword, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
        loadRecycleGroups(keyword, callback, 2);
    }

    public void updateCallGroup(List<PhoneCall> companyCallList, long codeId) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.updateCallsOwner(companyCallList, codeId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public void savePhoneCallEntity(PhoneCallEntity phoneCallInfo) {
        repository.insertCallEntity(phoneCallInfo);
    }

    public void loadRecycleGroupsToday(String keyword, DataCallback<List<PhoneCallGroupRecycleEntity>> callback) {
        loadRecycleGroups(keyword, callback, 1);
    }

    /**
     * Passes null for the three middle arguments of updateCallsState.
     */
    public void updateCallsState(long addressId, long groupId, Boolean flag, String remark) {
        repository.updateCallsState(addressId, groupId, null, null, null, flag, remark);
    }

    public long getCallDuration(long addressId) {
        return repository.getCallDuration(addressId);
    }

    public void saveCallEntity(PhoneCallEntity phoneCallInfo) {
        repository.updateCallEntity(phoneCallInfo);
    }

    /**
     * 最近7天的状态分组，第一组标题为日期（当天为“今天”）
     */
    public void loadWeeklyStateGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallGroupEntity>>() {
            @Override
            public List<PhoneCallGroupEntity> doInBackground(Void... voids) {
                List<PhoneCallGroupEntity> list = new ArrayList<>();
                // Day i runs from getDayStart(i) to getDayEnd(i).
                // PhoneCallGrouper.buildAddressGroups builds the groups from
                // queryStateCallsBetween, days without groups are skipped, and only the first
                // group of each day gets a title.
                for (int i = 0; i < 7; i++) {
                    long startTime = DateUtils.getDayStart(i);
                    long endTime = DateUtils.getDayEnd(i);
                    List<PhoneCallGroupEntity> groups = PhoneCallGrouper.buildAddressGroups(repository.queryStateCallsBetween(startTime, endTime), startTime, endTime);
                    if (groups != null && groups.size() > 0) {
                        String title = DateUtils.formatDate(new Date(startTime));
                        if (i == 0) {
                            title = "今天";
                        }
                        groups.get(0).setFirstTitle(title);
                        list.addAll(groups);
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCallGroupEntity> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void updateGroupLinks(long remark, long companyAddressID) {
        repository.updateCallOwner(remark, companyAddressID);
    }

    public long getGroupCount() {
        return repository.getGroupCount();
    }

    /**
     * Only returns isCallRecorded for the four values; nothing is written here.
     */
    public boolean updateCallStatusFlag(String companyId, String callType, String phone, int callState) {
        return repository.isCallRecorded(companyId, callType, phone, callState);
    }

    /**
     * 按地址分组通话记录；kind 为 1 时为当天记录
     */
    public void loadGroupsOfKind(DataCallback<List<PhoneCallGroupEntity>> callback, int kind) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallGroupEntity>>() {
            @Override
            public List<PhoneCallGroupEntity> doInBackground(Void... voids) {
                // kind 1 uses loadPendingCalls, kind 2 loadUnsentCalls, any other kind
                // loadCallsInProgress. Calls are grouped by address in order of first appearance,
                // and each group is dated by its first call. A group's id is the number of groups
                // created before it. Example: calls at addresses 4, 8, 4 give group id 0 for
                // address 4 with two calls and id 1 for address 8.
                LinkedHashMap<Long, PhoneCallGroupEntity> groupsTemp = new LinkedHashMap<>();
                List<PhoneCall> callList;
                if (kind == 1) {
                    callList = repository.loadPendingCalls();
                } else if (kind == 2) {
                    callList = repository.loadUnsentCalls();
                } else {
                    callList = repository.loadCallsInProgress();
                }
                if (callList == null) {
                    return new ArrayList<>(groupsTemp.values());
                }
                HashMap<Long, Address> addressMap = new HashMap<>();
                for (PhoneCall item : callList) {
                    Address address;
                    if (!addressMap.containsKey(item.getAddressID())) {
                        address = repository.findAddressById(item.getAddressID());
                        // 兼容已被系统删除情况
                        if (address == null) {
                            address = new Address();
                            address.setAliasName(CSpeakerApplication.getInstance().getString(R.string.address_name_delete));
                            address.setPlaceName(CSpeakerApplication.getInstance().getString(R.string.address_content_delete));
                            address.setValid(-404);
                            address.setId(item.getAddressID());
                        }
                        addressMap.put(address.getId(), address);
                    } else {
                        address = addressMap.get(item.getAddressID());
                    }
                    if (groupsTemp.containsKey(address.getId())) {
                        groupsTemp.get(address.getId()).addPhoneCall(item);
                        continue;
                    }
                    PhoneCallGroupEntity entity = new PhoneCallGroupEntity();
                    entity.setAddress(address);
                    entity.setAddressId(address.getId());
                    entity.setId(Long.valueOf(groupsTemp.size()));
                    entity.setDate(item.getDate());
                    entity.addPhoneCall(item);
                    if (kind == 1) {
                        entity.setIsTodayDate(true);
                    } else {
                        entity.setIsTodayDate(false);
                    }
                    groupsTemp.put(entity.getAddressId(), entity);
                }
                return new ArrayList<>(groupsTemp.values());
            }

            @Override
            public void onPostExecute(List<PhoneCallGroupEntity> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    public void updateGroupAddress(long groupId, long addressId) {
        repository.updateGroupAddress(groupId, addressId);
    }

    public void loadCountSummary(long addressId, DataCallback<Long[]> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Long[]>() {
            @Override
            public void onPostExecute(Long[] counts) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(counts);
                }
            }

            @Override
            public Long[] doInBackground(Void... voids) {
                // Array order: [0] getGroupUnreadCount, [1] countCallsForCompany, [2]
                // getCallDuration, all for addressId.
                return new Long[]{repository.getGroupUnreadCount(addressId), repository.countCallsForCompany(addressId), repository.getCallDuration(addressId)};
            }
        }.execute();
    }

    /**
     * Writes an OUTPUT chat message under contactId, with the sender as account and user name,
     * "system_call_info" as bind id, the push's place as text and the push time as date. Returns
     * the push's log uuid.
     */
    public final String insertChatCallInfo(ChatPushEntity entity, long contactId, String header, Date date) {
        insertOutputMessage(contactId, entity.getFrom(), entity.getFrom(), "system_call_info", header, entity.getPlace(), date);
        return entity.getLogUuid();
    }

    public void loadGroupsKindTwo(DataCallback<List<PhoneCallGroupEntity>> callback) {
        loadGroupsOfKind(callback, 2);
    }

    public void updateCallAddressRemark(long callId, long addressId, String remark) {
        repository.updateCallAddressRemark(callId, addressId, remark);
    }

    public long getCallCountById(long companyId) {
        return repository.countCallsForCompany(companyId);
    }

    /**
     * Sets the contact's date to now and its last message to content. If the contact is missing,
     * the message is still inserted. The message is an OUTPUT row stamped with the current time.
     */
    public ChatMessage insertContactMessage(long contactId, String account, String userName, String bindId, String header, String content) {
        ChatContact contact = repository.findChatContactById(contactId);
        if (contact != null) {
            contact.setDate(System.currentTimeMillis());
            contact.setMessage(content);
            repository.saveChatContact(contact);
        }
        return insertOutputMessage(contactId, account, userName, bindId, header, content, false, null);
    }

    /**
     * 加载聊天消息，无消息时删除该联系人
     */
    public void loadChatMessages(long contactId, DataCallback<List<ChatMessage>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<ChatMessage>>() {
            @Override
            public List<ChatMessage> doInBackground(Void... voids) {
                List<ChatMessage> list = repository.loadChatMessages(contactId);
                // Loading an empty conversation also deletes its contact, on the background
                // thread, before the empty list is delivered.
                if (list.size() == 0) {
                    repository.deleteChatContact(contactId);
                }
                return list;
            }

            @Override
            public void onPostExecute(List<ChatMessage> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * Same as filterAndSaveCalls, except the list comes from findCallsByGroup and the task runs on
     * the shared pool via executeOnExecutor, so it can overlap other AsyncTasks.
     */
    public void filterAndUpdateCalls(long addressId, String prefixCode, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                List<PhoneCall> pendingCalls = repository.findCallsByGroup(addressId);
                if (pendingCalls != null && pendingCalls.size() != 0) {
                    pendingCalls = PhoneSendHelper.replaceFlowCodePrefix(pendingCalls, prefixCode);
                    if (pendingCalls != null && pendingCalls.size() > 0) {
                        repository.deletePhoneCalls(pendingCalls);
                    }
                }
                return pendingCalls;
            }

            @Override
            public void onPostExecute(List<PhoneCall> pendingCalls) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(Boolean.TRUE);
                }
            }
        }.executeOnExecutor(getExecutor());
    }

    public long getSuccessCount(long addressId) {
        return repository.countSuccessCalls(addressId);
    }

    public ChatMessage insertOutputMessage(long contactId, String account, String userName, String bindId, String header, String content, Date date) {
        return insertOutputMessage(contactId, account, userName, bindId, header, content, false, date);
    }

    public void loadGroupedCallsKindTwo(DataCallback<List<PhoneCallGroupEntity>> callback) {
        loadGroupedCallsByKind(callback, 2);
    }

    public void updateCallGroupId(long callId, long groupId) {
        repository.updateCallGroupId(callId, groupId);
    }

    public long getFailedCount(long addressId) {
        return repository.countFailedCalls(addressId);
    }

    /**
     * isMessage picks wayType "OUTPUT_MSG" over "OUTPUT". The type is always "text" and the status
     * "0", and a null date stamps the current time. The filled message is inserted and then
     * returned.
     */
    public ChatMessage insertOutputMessage(long contactId, String account, String userName, String bindId, String header,
                                           String content, boolean isMessage, Date date) {
        ChatMessage message = new ChatMessage();
        if (isMessage) {
            message.setWayType("OUTPUT_MSG");
        } else {
            message.setWayType("OUTPUT");
        }
        message.setType("text");
        message.setContactId(contactId);
        message.setAccount(account);
        message.setUserName(userName);
        message.setBindId(bindId);
        if (date != null) {
            message.setDate(date.getTime());
        } else {
            message.setDate(System.currentTimeMillis());
        }
        message.setHeader(header);
        message.setMessage(content);
        message.setStatu("0");
        repository.insertChatMessage(message);
        Logger3.debug("insertOutputMessage :" + message.getMessage() + " success");
        return message;
    }

    public void loadGroupedCallsKindOne(DataCallback<List<PhoneCallGroupEntity>> callback) {
        loadGroupedCallsByKind(callback, 1);
    }

    /**
     * 通话推送
     */
    public void savePushCall(PhoneCallPushEntity entity) {
        repository.applyCallPush(entity);
    }

    public void appendCallEntity(PhoneCallEntity entity) {
        repository.appendCallEntity(entity);
    }

    public long getSendingCount(long addressId) {
        return repository.countSendingCalls(addressId);
    }

    /**
     * Creates a CACHE_TYPE_SCAN row stamped with the current time and returns what savePhoneCache
     * returns. loadScanCache reads these rows and clearScanCache removes them all.
     */
    public long insertScanCache(String phone, String flowCode, String ydNum) {
        PhoneCache scanCache = new PhoneCache();
        scanCache.setPhone(phone);
        scanCache.setFlowCode(flowCode);
        scanCache.setYdNum(ydNum);
        scanCache.setCacheType("CACHE_TYPE_SCAN");
        scanCache.setCacheTime(System.currentTimeMillis());
        return repository.savePhoneCache(scanCache);
    }

    /**
     * 最近7天的通话分组，第一组标题为日期（当天为“今天”）
     */
    public void loadWeeklyGroups(DataCallback<List<PhoneCallGroupEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallGroupEntity>>() {
            @Override
            public List<PhoneCallGroupEntity> doInBackground(Void... voids) {
                List<PhoneCallGroupEntity> list = new ArrayList<>();
                for (int i = 0; i < 7; i++) {
                    long startTime = DateUtils.getDayStart(i);
                    long endTime = DateUtils.getDayEnd(i);
                    // Same per-day loop as loadWeeklyStateGroups, fed from queryCallsBetweenIds
                    // instead of queryStateCallsBetween.
                    List<PhoneCallGroupEntity> groups = PhoneCallGrouper.buildAddressGroups(repository.queryCallsBetweenIds(startTime, endTime), startTime, endTime);
                    if (groups != null && groups.size() > 0) {
                        String title = DateUtils.formatDate(new Date(startTime));
                        if (i == 0) {
                            title = "今天";
                        }
                        groups.get(0).setFirstTitle(title);
                        list.addAll(groups);
                    }
                }
                return list;
            }

            @Override
            public void onPostExecute(List<PhoneCallGroupEntity> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * 通话记录推送 - 群推
     */
    public void savePushCallList(List<PhoneCallPushEntity> entities) {
        repository.applyCallPushes(entities);
    }

    public void clearData() {
        repository.clearData();
    }

    public void loadFlowCodesByPhone(String phone, boolean firstOnly, DataCallback<String> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... voids) {
                // Same joining as the private loadFlowCodes, but over findCallsByPhoneNumber for
                // the phone alone.
                List<PhoneCall> list = repository.findCallsByPhoneNumber(phone);
                if (list != null && list.size() != 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (PhoneCall call : list) {
                        if (PhoneTextUtils.isBlank(call.getFlowCode())) {
                            continue;
                        }
                        if (buffer.length() != 0) {
                            buffer.append("、");
                            buffer.append(call.getFlowCode());
                            continue;
                        }
                        buffer.append(call.getFlowCode());
                        if (firstOnly) {
                            break;
                        }
                    }
                    return buffer.toString();
                }
                return "";
            }

            @Override
            public void onPostExecute(String data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    @SuppressLint("CheckResult")
    public void saveCallEntityList(List<PhoneCallEntity> list) {
        // Saves in the background and emits TRUE. The consumer is built with a null target, so
        // nothing is delivered and the call works as fire-and-forget.
        Observable.create(new ArgsOnSubscribe<Boolean>(list) {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                List<PhoneCallEntity> calls = getListArg(0, PhoneCallEntity.class);
                Logger3.info("listIMSendListByGroup >>>> list:" + calls.size());
                repository.savePhoneCallEntities(calls);
                emitter.onNext(Boolean.TRUE);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer<DataCallback<Boolean>, Boolean>(null) {
            @Override
            public void accept(Boolean aBoolean) {
                Object item = target;
                if (item != null) {
                    ((DataCallback<Boolean>) item).onResult(aBoolean);
                }
            }
        });
    }

    /**
     * Background loadActivePrestoreGroups, delivered through the guarded onSuccess.
     */
    public void loadActivePrestoreGroups(DataCallback<List<PhonePrestoreGroup>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhonePrestoreGroup>>() {
            @Override
            public List<PhonePrestoreGroup> doInBackground(Void... voids) {
                return repository.loadActivePrestoreGroups();
            }

            @Override
            public void onPostExecute(List<PhonePrestoreGroup> data) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(data);
                }
            }
        }.execute();
    }

    public void saveCallStateList(List<CallStateEntity> list) {
        repository.saveCallStateList(list);
    }

    public boolean hasPhone(String mobile) {
        return repository.existsPhoneCall(mobile);
    }

    public long getPendingCallCount(long addressId) {
        return repository.countPendingCalls(addressId);
    }

    /**
     * 根据发送结果生成重发记录
     */
    public void resendCalls(List<SendRespEntity> sentList, PhoneCallReqEntitiy pendingCalls, boolean result, String phoneFrom) {
        // Does nothing unless sentList is non-empty and the request has a phone list. On the
        // shared pool it walks the requests from last to first. The first response with the same
        // uuid as a request produces a PhoneCallResendEntity and is removed from sentList, so it
        // matches only once.
        if (sentList != null && sentList.size() != 0 && pendingCalls != null && pendingCalls.getPhoneList() != null) {
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (pendingCalls.getPhoneList() != null && pendingCalls.getPhoneList().size() != 0) {
                        ArrayList<PhoneCallResendEntity> repeatItemList = new ArrayList<>();
                        for (int j = pendingCalls.getPhoneList().size() - 1; j >= 0; j--) {
                            PhoneReqEntity call = (PhoneReqEntity) pendingCalls.getPhoneList().get(j);
                            for (SendRespEntity sendRet : sentList) {
                                if (!sendRet.getUuid().equals(call.getUuid())) {
                                    continue;
                                }
                                // The phone, flow code, uuids and group uuid and index come from
                                // the single request; the address id and send type come from the
                                // request set.
                                PhoneCallResendEntity repeatItem = new PhoneCallResendEntity();
                                repeatItem.setPhone(call.getPhone());
                                repeatItem.setAddressID(pendingCalls.getDeliveryPlaceId());
                                repeatItem.setFlowCode(call.getFlowCode());
                                repeatItem.setType(pendingCalls.getSendType());
                                repeatItem.setUuid(call.getUuid());
                                repeatItem.setUuidOld(call.getUuidOld());
                                repeatItem.setPhoneFrom(phoneFrom);
                                repeatItem.setGroupUuid(call.getGroupUuid());
                                repeatItem.setGroupIndex(call.getGroupIndex());
                                repeatItemList.add(repeatItem);
                                // This removes from the caller's own sentList on a background
                                // thread. Removing and then breaking out avoids a
                                // ConcurrentModificationException.
                                sentList.remove(sendRet);
                                break;
                            }
                        }
                        // The list reaches saveResendCalls in reverse request order, together with
                        // the result flag.
                        repository.saveResendCalls(repeatItemList, result);
                    }
                }
            });
        }
    }

    public void loadCallGroupEntities(DataCallback<List<PhoneCallGroupEntity>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCallGroupEntity>>() {
            @Override
            public List<PhoneCallGroupEntity> doInBackground(Void... voids) {
                return repository.loadCallGroups();
            }

            @Override
            public void onPostExecute(List<PhoneCallGroupEntity> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    public void saveCallFlashStates(List<CallFlashStateEntity> list) {
        repository.saveCallFlashStates(list);
    }

    /**
     * Runs clearCallGroups in the background with the onStart and guarded onSuccess(TRUE) pattern.
     */
    public void clearCallGroups(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.clearCallGroups();
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(aBoolean);
                }
            }
        }.execute();
    }

    /**
     * 查找别名为“前缀+数字”的地址
     */
    public void findAddressByAlias(String prefix, DataCallback<Address> callback) {
        // Returns the first stored address whose alias, with every occurrence of prefix removed,
        // is all digits. It gives null for no match, no addresses, or an exception such as a null
        // alias. onSuccess runs without onStart or the renewWeakReference check.
        new AsyncTask<Void, Void, Address>() {
            @Override
            public Address doInBackground(Void... voids) {
                List<Address> list = repository.loadAddresses();
                if (list != null && !list.isEmpty()) {
                    try {
                        for (Address address : list) {
                            if (PhoneTextUtils.isDigitsOnly(address.getAliasName().replace(prefix, ""))) {
                                return address;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onPostExecute(Address address) {
                if (callback != null) {
                    callback.onSuccess(address);
                }
            }
        }.execute();
    }

    /**
     * Background assignCallsGroup with no completion signal.
     */
    public void assignCallsGroup(List<PhoneCall> calls, long groupId) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.assignCallsGroup(calls, groupId);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    public void loadGroupsKindOneAlt(DataCallback<List<PhoneCallGroupEntity>> callback) {
        loadGroupsOfKind(callback, 1);
    }

    public void removeCallByFlow(String uuid) {
        // Looks the call up by uuid and removes it through removeCalls as a one-item list; an
        // unknown uuid does nothing.
        PhoneCall call = repository.findCallByUuid(uuid);
        if (call != null) {
            List<PhoneCall> list = new ArrayList<>();
            list.add(call);
            removeCalls(list);
        }
    }

    public void resetState() {
        repository.resetState();
    }

    /**
     * Background assignCallsAddress with no completion signal.
     */
    public void updateAddressOfCalls(List<PhoneCall> callList, AddressEntity addressEntity) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... voids) {
                repository.assignCallsAddress(callList, addressEntity);
                return Boolean.TRUE;
            }

            @Override
            public void onPostExecute(Boolean aBoolean) {
            }
        }.execute();
    }

    public List<PhoneCall> getCurrentPhoneCalls() {
        return repository.loadStatedCalls();
    }

    public void removeCalls(List<PhoneCall> list) {
        repository.deleteCallList(list);
    }

    public void bindPhoneToGroup(String phone, long groupId) {
        repository.updatePhoneGroup(phone, groupId);
    }

    public List<PhonePrestoreGroup> getPrestoreGroups() {
        return repository.loadPrestoreGroups();
    }

    @SuppressLint("CheckResult")
    public void saveCallEntityList(List<PhoneCallEntity> list, DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onStart();
        }
        Observable.create(new ArgsOnSubscribe<Boolean>(list) {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                List<PhoneCallEntity> calls = getListArg(0, PhoneCallEntity.class);
                Logger3.info("listIMSendListByGroup >>>> list:" + calls.size());
                repository.updatePhoneCallEntities(calls, true);
                emitter.onNext(Boolean.TRUE);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer<DataCallback<Boolean>, Boolean>(callback) {
            @Override
            public void accept(Boolean aBoolean) {
                Object item = target;
                if (item != null) {
                    ((DataCallback<Boolean>) item).onResult(aBoolean);
                }
            }
        });
    }

    public long countCallsByPhone(String phone, long startTime, long endTime) {
        return repository.countCallsByPhoneInRange(phone, startTime, endTime);
    }

    public void markCalls(List<String> list, boolean flag) {
        repository.markCalls(list, flag);
    }

    // ---- called by the presenters ----

    /**
     * Sets a chat message's status: "0" sent, "-4" failed.
     */
    public void updateCallNote(long messageId, String statu) {
        repository.updateCallNote(messageId, statu, null);
    }

    /**
     * Deletes only the chat message with that id.
     */
    public void removeCallAndRecord(long messageId) {
        repository.deleteChatMessage(messageId);
    }

    /**
     * Clears the contact's unread mark ("1"); its messages stay.
     */
    public void markChatRead(long contactId) {
        // An unknown contact id does nothing.
        ChatContact contact = repository.findChatContactById(contactId);
        if (contact != null) {
            contact.setStatu("0");
            repository.saveChatContact(contact);
        }
    }

    public void deleteCallsBefore(long time) {
        repository.deleteStaleCalls(time);
    }

    /**
     * Calls still without an answer after CallStateUtils.OUTTIME_MS are marked as timed out.
     */
    public void checkAndSetOutTimePhoneCall() {
        repository.markTimedOutCalls(CallStateUtils.getRecentCutoff());
    }

    public long getUnsentCallCount() {
        return repository.countUnsentCalls();
    }

    /**
     * Calls of a group: -2000 is the list being typed in, a positive id a prestore group.
     */
    public long getCallCountByAddress(long groupId) {
        return repository.countCallsByGroup(groupId);
    }

    public void loadCallsByGroup(long groupId, DataCallback<List<PhoneCall>> callback) {
        if (callback != null) {
            callback.onStart();
        }
        new AsyncTask<Void, Void, List<PhoneCall>>() {
            @Override
            public List<PhoneCall> doInBackground(Void... voids) {
                return repository.loadCallsByGroup(groupId);
            }

            @Override
            public void onPostExecute(List<PhoneCall> list) {
                if (callback != null && PhoneCallDataStore.this.renewWeakReference()) {
                    callback.onSuccess(list);
                }
            }
        }.execute();
    }

    /**
     * These has* checks query on the caller's thread and answer through onSuccess at once, with no
     * onStart and no renewWeakReference check. A null callback skips the query entirely.
     */
    public void hasPendingCalls(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(repository.countPendingCalls() > 0L);
        }
    }

    public void hasFailedCalls(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(repository.countFailedTotal() > 0L);
        }
    }

    public void hasMissedCalls(DataCallback<Boolean> callback) {
        if (callback != null) {
            callback.onSuccess(repository.countWaiting() > 0L);
        }
    }

    public void hasRejectedCalls(DataCallback<Boolean> callback) {
        if (callback != null) {
            // True when loadCallsInProgress returns any row.
            callback.onSuccess(repository.loadCallsInProgress().size() > 0);
        }
    }

    public long countCallsSince(long start) {
        // Counts by loading the rows and taking the list size.
        return repository.loadCallsSince(start).size();
    }

    public long countAnsweredCallsSince(long start) {
        // countPackageStats fills the fresh map, and the success count is read from it.
        // countMissedCallsSince reads the failed count the same way.
        Map<String, Long> map = PhoneCallGrouper.countPackageStats(repository.loadCallsSince(start), new HashMap<>());
        return map.get("PACKGECOUNT_SUCCESS");
    }

    public long countMissedCallsSince(long start) {
        Map<String, Long> map = PhoneCallGrouper.countPackageStats(repository.loadCallsSince(start), new HashMap<>());
        return map.get("PACKGECOUNT_FAILED");
    }

    /**
     * TRUE once the call has a state from the server.
     */
    public void checkCallStatus(long callId, DataCallback<Boolean> callback) {
        // Runs synchronously; an unknown id gives false.
        PhoneCall call = repository.findCallById(callId);
        if (callback != null) {
            callback.onSuccess(call != null && call.getState() != null);
        }
    }

    /**
     * Stores a change of a local prestore group; the fields left null (or 0) keep their value.
     */
    public void updatePrestoreGroupRow(long localId, long serverGroupId, String name, Boolean delayedSend, String sendTime, long date) {
        // An unknown local id returns without writing. A serverGroupId or date of 0 or less means
        // "keep the stored one", and the address id always comes from the stored row. Example:
        // updateCallFlow(5, 0, "New") writes only the name of row 5; updateCallGroupFlag(5, t)
        // changes only its date.
        PhonePrestoreGroup group = repository.loadPrestoreGroupById(localId);
        if (group == null) {
            return;
        }
        PhonePrestoreGroupEntity entity = new PhonePrestoreGroupEntity();
        entity.setId(localId);
        entity.setGroupId(serverGroupId > 0L ? serverGroupId : group.getGroupId());
        entity.setName(name != null ? name : group.getName());
        entity.setDelaySend(delayedSend != null ? delayedSend : group.getDelayedSend());
        entity.setSendTime(sendTime != null ? sendTime : group.getSendTime());
        entity.setDate(date > 0L ? date : (group.getDate() != null ? group.getDate().getTime() : 0L));
        entity.setAddressId(group.getAddressId());
        repository.insertPrestoreGroup(entity);
    }

    public void updateCallFlow(long localId, long serverGroupId, String name) {
        updatePrestoreGroupRow(localId, serverGroupId, name, null, null, 0L);
    }

    public void updateCallRecord(long localId, long serverGroupId, boolean delayedSend, String sendTime) {
        updatePrestoreGroupRow(localId, serverGroupId, null, delayedSend, sendTime, 0L);
    }

    public void updateCallGroupFlag(long localId, long date) {
        updatePrestoreGroupRow(localId, 0L, null, null, null, date);
    }

    public void markCallsRead(long groupId, long time) {
        // Sets the group's flag to true through setGroupFlag, the same as setCallFlag(groupId,
        // true).
        repository.setGroupFlag(groupId, true);
    }

    /**
     * Calls of one send type ("" for all) and phone between two times.
     */
    public List<PhoneCall> queryPhoneCalls(String type, String phone, long from, long to) {
        // The filter compares the call's numeric type as text, so "3" matches type 3 and "03"
        // matches nothing. A blank or non-numeric type returns the full list. When filtering,
        // calls with a null type are dropped.
        List<PhoneCall> list = repository.queryCallsForRecords(null, from, to, phone, null);
        if (PhoneTextUtils.isBlank(type) || !PhoneTextUtils.isDigitsOnly(type)) {
            return list;
        }
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCall call : list) {
            if (call.getType() != null && String.valueOf(call.getType()).equals(type)) {
                data.add(call);
            }
        }
        return data;
    }

    public void clearRecords(String phone) {
        // Loads every call of the phone and deletes that list on the caller's thread.
        repository.deleteCallList(repository.findCallsByPhone(phone));
    }

    /**
     * Stamps the time that the phone's states were last synced.
     */
    public void updateCallPhone(String phone, long time) {
        repository.saveSyncTime(phone, time);
    }

    /**
     * A pushed state dictionary entry: code and its display name.
     */
    public void updateCallStatus(String code, String name) {
        repository.saveStateName(code, name);
    }

    public void removeScanCache(long cacheId) {
        repository.deletePhoneCache(cacheId);
    }

    /**
     * The prestore numbers not yet saved to the server, by group.
     */
    public List<PhoneCall> getAllGroups() {
        return repository.loadDraftCalls();
    }
}
