/*
 * Keeps black and new marks per phone number in the MMKV store "DATABASE", under the keys black_
 * or new_ followed by the number. markBlack and markNew keep the two marks exclusive by deleting
 * the other key. observeMarkSearch listens on RxBus for push messages of one type, parses their
 * JSON entries, updates marks from each entry's label and delivers the numbers marked black.
 * refreshBlackList applies the same label rules, keyed by each entry's fix value. The send methods
 * turn numbers into arrays of {cid: number} objects for a consumer.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.AutoSearchEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

public class PhoneMarkCache {

    public static void markBlack(String phone) {
        // Writing the black key and then deleting the new key leaves at most one mark per number.
        // A null phone makes putMark log an error and write nothing.
        putMark(blackKey(phone), "hmd");
        removeNewMark(phone);
    }

    public static void markNew(String phone) {
        putMark(newKey(phone), "new");
        removeBlackMark(phone);
    }

    public static boolean isNewMark(String mark) {
        // This is a substring test, so a label holding both markers counts as both. Callers test
        // black first, so such a label ends up as black.
        return mark != null && mark.contains("new");
    }

    public static boolean isBlackMark(String mark) {
        return mark != null && mark.contains("hmd");
    }

    public static String blackKey(String phone) {
        if (phone == null) {
            return null;
        }
        return "black_" + phone;
    }

    public static MMKV getStore() {
        // The store is looked up by ID on every call instead of being kept in a field.
        return MMKV.mmkvWithID("DATABASE");
    }

    public static String newKey(String phone) {
        if (phone == null) {
            return null;
        }
        return "new_" + phone;
    }

    public static boolean hasBlackMark(String phone) {
        if (phone == null) {
            return false;
        }
        // Only the key's presence counts, whatever value was stored under it.
        return getStore().containsKey(blackKey(phone));
    }

    public static boolean hasNewMark(String phone) {
        if (phone == null) {
            return false;
        }
        return getStore().containsKey(newKey(phone));
    }

    @SuppressLint("CheckResult")
    public static void observeMarkSearch(LifecycleOwner owner, final int type, final Consumer<Set<String>> call) {
        // Only messages of the given type pass. Parsing and store writes run on the Schedulers.io()
        // scheduler, and call receives the result on the main thread.
        RxBus.getInstance().observe(owner, PushMessage2.class).filter(new Predicate<PushMessage2>() {
            @Override
            public boolean test(PushMessage2 message) throws Exception {
                if (message != null && message.getType() == type) {
                    Logger3.info("observeOnMarkSearch", " observeOnMarkSearch [" + message.getType() + "] true ");
                    return true;
                }
                Logger3.info("observeOnMarkSearch", " observeOnMarkSearch filter[" + type + "] >>> [" + (message == null ? "empty" : message.getType()) + "] " + false + " ");
                return false;
            }
        }).map(new ThrowingFunction<PushMessage2, Set<String>>() {
            @Override
            public Set<String> apply(PushMessage2 pushMessage) {
                // Only numbers newly marked black are collected. New and cleared entries update
                // the store but are not reported to call.
                Set<String> phones = new HashSet<>();
                // A blank message yields an empty set, so call still runs, with nothing in it.
                if (pushMessage == null || PhoneTextUtils.isBlank(pushMessage.getMessage())) {
                    Logger3.info("observeOnMarkSearch", " observeOnMarkSearch msg >> " + ("empty!!"));
                    return phones;
                }
                Logger3.info("observeOnMarkSearch", " observeOnMarkSearch msg >> " + pushMessage.getMessage());
                // Malformed JSON makes parseArray throw, and that ends this subscription with an
                // error.
                List<AutoSearchEntity> list = JSON.parseArray(pushMessage.getMessage(), AutoSearchEntity.class);
                if (list != null && !list.isEmpty()) {
                    for (AutoSearchEntity autoSearch : list) {
                        if (PhoneTextUtils.isBlank(autoSearch.getPhone())) {
                            continue;
                        }
                        // Black is checked before new, so it wins when a label contains both
                        // markers.
                        if (isBlackMark(autoSearch.getLabel())) {
                            phones.add(autoSearch.getPhone());
                            markBlack(autoSearch.getPhone());
                            Logger3.info("observeOnMarkSearch", " observeOnMarkSearch addBlackMark >> " + autoSearch.getPhone());
                        } else if (PhoneMarkCache.isNewMark(autoSearch.getLabel())) {
                            PhoneMarkCache.markNew(autoSearch.getPhone());
                            Logger3.info("observeOnMarkSearch", " observeOnMarkSearch addNewMark >> " + autoSearch.getPhone());
                        } else {
                            // A label with neither marker clears both keys. For example, an empty
                            // label for a number marked black unmarks it.
                            PhoneMarkCache.removeBlackMark(autoSearch.getPhone());
                            PhoneMarkCache.removeNewMark(autoSearch.getPhone());
                        }
                    }
                }
                return phones;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(call);
    }

    public static void refreshBlackList(List<AutoSearchEntity> list) {
        if (list != null && !list.isEmpty()) {
            for (AutoSearchEntity autoSearch : list) {
                // Marks here are stored under the entry's fix value; entries with a null fix are
                // skipped.
                if (autoSearch.getFix() == null) {
                    continue;
                }
                if (isBlackMark(autoSearch.getLabel())) {
                    PhoneMarkCache.markBlack(autoSearch.getFix());
                    Logger3.info("observeOnMarkSearch", " refreshBlackList-> addBlackMark >> " + autoSearch.getPhone());
                } else if (PhoneMarkCache.isNewMark(autoSearch.getLabel())) {
                    PhoneMarkCache.markNew(autoSearch.getFix());
                    Logger3.info("observeOnMarkSearch", " refreshBlackList-> addNewMark >> " + autoSearch.getPhone());
                } else {
                    PhoneMarkCache.removeBlackMark(autoSearch.getFix());
                    PhoneMarkCache.removeNewMark(autoSearch.getFix());
                }
            }
        }
    }

    public static void removeBlackMark(String phone) {
        getStore().removeValueForKey(blackKey(phone));
    }

    public static void removeNewMark(String phone) {
        getStore().removeValueForKey(newKey(phone));
    }

    @SuppressLint("CheckResult")
    public static void sendMarkSearch(String phone, Consumer<JSONArray> consumer) {
        new StringBuilder().append("sendMarkSearch: 来了").append(phone);
        // No scheduler is set, so subscribe runs on the subscribing thread. The phone is handed to
        // ArgsOnSubscribe and read back as argument 0.
        Observable.create(new ArgsOnSubscribe<JSONArray>(phone) {
            @Override
            public void subscribe(ObservableEmitter<JSONArray> e) throws Exception {
                String phone = getArg(0, String.class);
                // A null or empty phone emits nothing, so the consumer is never called.
                if (phone != null && !phone.isEmpty()) {
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    long ph = PhoneTextUtils.parseLongOr(phone, 0);
                    // A phone the parse turns into 0 or less is left out, but the empty array is
                    // still emitted.
                    if (ph > 0) {
                        object.put("cid", ph);
                        array.add(object);
                    }
                    e.onNext(array);
                    new StringBuilder().append("sendMarkSearch: 来了1").append(ph);
                }
            }
        }).subscribe(consumer);
    }

    @SuppressLint("CheckResult")
    public static void sendCallMarks(List<PhoneCall> call, Consumer<JSONArray> consumer) {
        Observable.create(new ArgsOnSubscribe<JSONArray>(call) {
            @Override
            public void subscribe(ObservableEmitter<JSONArray> e) throws Exception {
                List<PhoneCall> list = getListArg(0, PhoneCall.class);
                // A null or empty list emits nothing. Otherwise one array is emitted with a cid
                // object for each call whose phone parses above 0, so three calls with one parsing
                // to 0 give two objects.
                if (list != null && !list.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (PhoneCall call : list) {
                        JSONObject object = new JSONObject();
                        long ph = PhoneTextUtils.parseLongOr(call.getPhone(), 0);
                        if (ph > 0) {
                            object.put("cid", ph);
                            array.add(object);
                        }
                    }
                    e.onNext(array);
                }
            }
        }).subscribe(consumer);
    }

    @SuppressLint("CheckResult")
    public static void sendRecordMarks(List<RecordEntity> call, Consumer<JSONArray> consumer) {
        Observable.create(new ArgsOnSubscribe<JSONArray>(call) {
            @Override
            public void subscribe(ObservableEmitter<JSONArray> e) throws Exception {
                // Same shape as sendCallMarks, reading the phone from each RecordEntity.
                List<RecordEntity> list = getListArg(0, RecordEntity.class);
                if (list != null && !list.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (RecordEntity call : list) {
                        JSONObject object = new JSONObject();
                        long ph = PhoneTextUtils.parseLongOr(call.getPhone(), 0);
                        if (ph > 0) {
                            object.put("cid", ph);
                            array.add(object);
                        }
                    }
                    e.onNext(array);
                }
            }
        }).subscribe(consumer);
    }

    public static void putMark(String key, String mark) {
        // blackKey and newKey return null for a null phone; such a key is logged and nothing is
        // written.
        if (key == null) {
            Logger3.error("updateMark", "error:key is null");
            return;
        }
        // A null mark is stored as an empty string, and hasBlackMark and hasNewMark still see the
        // key as present.
        getStore().encode(key, mark == null ? "" : mark);
    }
}
