/*
 * Groups phone-call data for display. Calls and records that share a key form runs: the key is the
 * uuid without its _R resend suffix, or the phone, address id and flow code. Within a run, each
 * row that follows a resend-marked row is chained on as a continuation, and the title and bottom
 * display marks are set so the first row carries the title and the last row the bottom. Record
 * lists are split into up to three insertion-ordered sections, filtered run by run on each run's
 * first row, and flattened back in section order. A shared index map gives every new run of a key
 * its own numbered map key, so a later run never overwrites an earlier one. The class also counts
 * calls per address and overall, and fills group uuid, index, state and sort fields on single
 * calls.
 */
package unnamed;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.gopush.PhoneSendPushEntity;
import com.alvilix.lib.model.notification.LongSearchEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.RecordEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All state lives in locals and arguments, and the only fields are constants, so the singleton
 * instance carries no data and every method is static.
 */
public class PhoneCallGrouper {

    /**
     * Marks a resend. A uuid is cut at the first occurrence of this text to get its group uuid,
     * and the digits after it give the resend index.
     */
    private static final String RESENDTAG = "_R";
    /**
     * Joins a base key and its run ordinal, giving k_INDEX_0, k_INDEX_1 for the first and second
     * run of key k.
     */
    private static final String INDEX_SEPARATOR = "_INDEX_";
    /**
     * Label texts that filterRecordEntities writes onto the first matching run of the today,
     * history and first sections.
     */
    private static final String TODAY_MARK = "LABLEMARK_TODAY";
    private static final String HISTORY_MARK = "LABLEMARK_HISTORY";
    private static final String UNTAKEN_MARK = "LABLEMARK_UNTAKEN";

    private PhoneCallGrouper() {
    }

    /**
     * The nested holder class is loaded only when getInstance first touches it, so the JVM builds
     * the instance lazily and once.
     */
    public static class SingletonHolder {

        public static final PhoneCallGrouper INSTANCE = new PhoneCallGrouper();
    }

    public static PhoneCallGrouper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Wraps each call in a RecordEntity and runs it through distributeRecord with one shared index
     * map. The runs are then concatenated section by section: the first section (only when
     * AppSettings.isPreferenceReady()), then today, then history, each in first-seen order.
     * Nothing is filtered, and a null list gives an empty result.
     */
    public static List<RecordEntity> flattenCallRecords(List<PhoneCall> calls, BaseDao dao) {
        List<RecordEntity> result = new ArrayList<>();

        // Null when preferences are not ready. distributeRecord then sends every record to today
        // or history, and the first section is skipped below.
        LinkedHashMap<String, List<RecordEntity>> takeAwayRecordHashMap = null;
        if (AppSettings.isPreferenceReady()) {
            takeAwayRecordHashMap = new LinkedHashMap<>();
        }

        LinkedHashMap<String, List<RecordEntity>> todayRecordHashMap = new LinkedHashMap<>();
        LinkedHashMap<String, List<RecordEntity>> historyRecordHashMap = new LinkedHashMap<>();
        // Counts runs per base key across all three sections, so a key's ordinals keep rising even
        // when its records land in different sections.
        HashMap<String, Integer> indexMap = new HashMap<>();

        if (calls == null)
            return result;

        for (int i = 0; i < calls.size(); i++) {
            PhoneCall call = calls.get(i);
            RecordEntity entity = new RecordEntity(call);

            distributeRecord(takeAwayRecordHashMap, todayRecordHashMap, historyRecordHashMap, entity, indexMap, dao);
        }

        if (takeAwayRecordHashMap != null && takeAwayRecordHashMap.size() > 0) {
            for (Map.Entry<String, List<RecordEntity>> item : takeAwayRecordHashMap.entrySet()) {
                result.addAll(item.getValue());
            }
        }
        for (Map.Entry<String, List<RecordEntity>> item : todayRecordHashMap.entrySet()) {
            result.addAll(item.getValue());
        }
        for (Map.Entry<String, List<RecordEntity>> item : historyRecordHashMap.entrySet()) {
            result.addAll(item.getValue());
        }

        return result;
    }

    /**
     * Same grouping as flattenCallRecords, applied to search results. Each run is kept only when
     * matchesRecordFilter accepts its first record. A blank content rejects every run, so the
     * result is then empty; a null list also gives an empty list.
     */
    public static List<RecordEntity> filterSearchRecords(List<LongSearchEntity> searchEntities,
                                                         String content,
                                                         int filterType,
                                                         int selectStatus,
                                                         BaseDao dao) {
        List<RecordEntity> result = new ArrayList<>();

        LinkedHashMap<String, List<RecordEntity>> takeAwayRecordHashMap = null;
        if (AppSettings.isPreferenceReady()) {
            takeAwayRecordHashMap = new LinkedHashMap<>();
        }

        LinkedHashMap<String, List<RecordEntity>> todayRecordHashMap = new LinkedHashMap<>();
        LinkedHashMap<String, List<RecordEntity>> historyRecordHashMap = new LinkedHashMap<>();
        HashMap<String, Integer> indexMap = new HashMap<>();

        if (searchEntities == null)
            return result;

        for (int i = 0; i < searchEntities.size(); i++) {
            LongSearchEntity entity = searchEntities.get(i);
            distributeRecord(takeAwayRecordHashMap, todayRecordHashMap, historyRecordHashMap, new RecordEntity(entity), indexMap, dao);
        }

        if (takeAwayRecordHashMap != null && takeAwayRecordHashMap.size() > 0) {
            for (Map.Entry<String, List<RecordEntity>> item : takeAwayRecordHashMap.entrySet()) {
                List<RecordEntity> currentList = item.getValue();
                if (matchesRecordFilter(currentList, content, filterType, selectStatus)) {
                    result.addAll(currentList);
                }
            }
        }

        // 今日已处理
        for (Map.Entry<String, List<RecordEntity>> item : todayRecordHashMap.entrySet()) {
            List<RecordEntity> currentList = item.getValue();
            if (matchesRecordFilter(currentList, content, filterType, selectStatus)) {
                result.addAll(currentList);
            }
        }

        for (Map.Entry<String, List<RecordEntity>> item : historyRecordHashMap.entrySet()) {
            List<RecordEntity> currentList = item.getValue();
            if (matchesRecordFilter(currentList, content, filterType, selectStatus)) {
                result.addAll(currentList);
            }
        }

        return result;
    }

    /**
     * Groups records that already exist and appends the matching runs section by section through
     * appendLabeledRecords. The passed entities are changed in place: distributeRecord rewrites
     * their title and bottom marks, and labeling rewrites the label of each matching run's first
     * record.
     */
    public static List<RecordEntity> filterRecordEntities(List<RecordEntity> recordEntities,
                                                          String content,
                                                          int filterType,
                                                          int selectStatus,
                                                          BaseDao dao) {
        ArrayList<RecordEntity> filteredRecords = new ArrayList<>();

        LinkedHashMap<String, List<RecordEntity>> takeAwayRecordHashMap = null;
        if (AppSettings.isPreferenceReady()) {
            takeAwayRecordHashMap = new LinkedHashMap<>();
        }

        LinkedHashMap<String, List<RecordEntity>> todayRecordHashMap = new LinkedHashMap<>();
        LinkedHashMap<String, List<RecordEntity>> historyRecordHashMap = new LinkedHashMap<>();
        HashMap<String, Integer> indexMap = new HashMap<>();

        if (recordEntities == null)
            return filteredRecords;

        for (int i = 0; i < recordEntities.size(); i++) {
            RecordEntity entity = recordEntities.get(i);
            distributeRecord(takeAwayRecordHashMap, todayRecordHashMap, historyRecordHashMap, entity, indexMap, dao);
        }

        if (takeAwayRecordHashMap != null && takeAwayRecordHashMap.size() > 0) {
            // The first section is labeled and appended only when it exists and holds at least one
            // run.
            appendLabeledRecords(takeAwayRecordHashMap, filteredRecords, content, filterType, selectStatus, UNTAKEN_MARK);
        }
        appendLabeledRecords(todayRecordHashMap, filteredRecords, content, filterType, selectStatus, TODAY_MARK);
        appendLabeledRecords(historyRecordHashMap, filteredRecords, content, filterType, selectStatus, HISTORY_MARK);

        return filteredRecords;
    }

    /**
     * Builds one group per address, in the order of each address's first call, and counts that
     * address's calls through accountCallNum. Each group gets a 0-based id in creation order, the
     * date of its first call, and the shared start and end times. A null or empty list gives an
     * empty list.
     */
    public static List<PhoneCallGroupEntity> buildAddressGroups(List<PhoneCall> calls, long dateStart, long dateEnd) {
        if (calls == null || calls.size() == 0)
            return new ArrayList<>();

        LinkedHashMap<Long, PhoneCallGroupEntity> groupMap = new LinkedHashMap<>();
        // Caches the Address per id, so each address object or placeholder is built once and then
        // shared by its group.
        HashMap<Long, Address> addressMap = new HashMap<>();
        // Shared across all groups and keyed by buildPhoneKey. Because that key includes the
        // address id, each list in practice holds the calls of one phone, address and flow code.
        HashMap<String, List<PhoneCall>> cacheLastPhoneCallHashMap = new HashMap<>();

        for (int i = 0; i < calls.size(); i++) {
            PhoneCall call = calls.get(i);

            Address address;
            if (!addressMap.containsKey(call.getAddressID())) {
                address = call.getAddress();
                // A call whose address is gone gets a placeholder Address. It carries the deleted
                // name and place strings, has valid set to -404, and keeps the call's own address
                // id, so its calls still group together.
                if (address == null) {
                    address = new Address();
                    address.setAliasName(CSpeakerApplication.getInstance().getString(R.string.address_name_delete));
                    address.setPlaceName(CSpeakerApplication.getInstance().getString(R.string.address_content_delete));
                    address.setValid(-404);
                    address.setId(call.getAddressID());
                }
                addressMap.put(address.getId(), address);
            } else {
                address = addressMap.get(call.getAddressID());
            }

            if (groupMap.containsKey(address.getId())) {
                PhoneCallGroupEntity group = groupMap.get(address.getId());
                accountCallNum(group, call, cacheLastPhoneCallHashMap);
            } else {
                PhoneCallGroupEntity group = new PhoneCallGroupEntity();
                group.setAddress(address);
                group.setAddressId(address.getId());
                // The id is the number of groups created before this one: 0, 1, 2 and so on.
                group.setId((long) groupMap.size());
                group.setDate(call.getDate());
                group.setStartTime(dateStart);
                group.setEndTime(dateEnd);

                accountCallNum(group, call, cacheLastPhoneCallHashMap);
                groupMap.put(group.getAddressId(), group);
            }
        }

        return new ArrayList<>(groupMap.values());
    }

    /**
     * Buckets calls by address id and, within each address, chains them into runs by buildPhoneKey
     * through addStateGroupCall. Each run is filtered with filterStateGroup, and the survivors of
     * all runs of one address are joined. The first survivor becomes the title row and holds that
     * whole list, itself included, as its child list. The flat result keeps every survivor in
     * address order, then run order; an address with no survivors adds nothing.
     */
    public static List<PhoneCallStateGroupEntity> buildStateGroups(List<PhoneCall> calls,
                                                                   Boolean selectTakeState,
                                                                   Boolean selectSucessState) {
        List<PhoneCallStateGroupEntity> result = new ArrayList<>();
        LinkedHashMap<Long, LinkedHashMap<String, List<PhoneCallStateGroupEntity>>> groupMap = new LinkedHashMap<>();
        if (calls == null)
            return result;

        // One index map serves all addresses; since buildPhoneKey includes the address id, the
        // ordinals of different addresses do not mix.
        HashMap<String, Integer> indexMap = new HashMap<>();

        for (PhoneCall call : calls) {
            long addressId = call.getAddressID();
            // A call without a positive address id falls back to its Address's id. If that id is
            // also not positive, the call is left out entirely.
            if (addressId <= 0 && call.getAddress() != null) {
                addressId = call.getAddress().getId();
            }
            if (addressId <= 0) {
                continue;
            }

            LinkedHashMap<String, List<PhoneCallStateGroupEntity>> cacheMap = new LinkedHashMap<>();
            if (groupMap.containsKey(addressId)) {
                cacheMap = groupMap.get(addressId);
            } else {
                groupMap.put(addressId, cacheMap);
            }

            // addStateGroupCall fills cacheMap in place, so the map already stored in groupMap
            // sees the new run.
            cacheMap = addStateGroupCall(cacheMap, call, indexMap);
        }

        for (Map.Entry<Long, LinkedHashMap<String, List<PhoneCallStateGroupEntity>>> addressCalls : groupMap.entrySet()) {
            List<PhoneCallStateGroupEntity> filterList = new ArrayList<>();
            for (Map.Entry<String, List<PhoneCallStateGroupEntity>> item : addressCalls.getValue().entrySet()) {
                filterList.addAll(filterStateGroup(item.getValue(), selectTakeState, selectSucessState));
            }

            if (filterList.size() > 0) {
                // Only the first surviving entity is flagged as the title row; the others appear
                // in the flat list as well as in its child list.
                PhoneCallStateGroupEntity mainInfoEntity = filterList.get(0);
                mainInfoEntity.setChildList(filterList);
                mainInfoEntity.setIsGroupTitleRow(true);
            }

            result.addAll(filterList);
        }

        return result;
    }

    /**
     * Chains calls into runs by buildPhoneKey. A call joins the latest run of its key only when
     * that run's last call has its resend mark set; otherwise it starts a new numbered run. The
     * runs are filtered by filterCallGroup and flattened in first-seen order. Example: A1
     * (resend), then unmarked A2 and A3 with one key, give runs [A1, A2] under k_INDEX_0 and [A3]
     * under k_INDEX_1.
     */
    public static List<PhoneCall> groupAndFilterCalls(List<PhoneCall> calls,
                                                      Boolean selectTotalState,
                                                      Boolean selectStatus) {
        LinkedHashMap<String, List<PhoneCall>> groupedCalls = new LinkedHashMap<>();

        if (calls == null)
            return new ArrayList<>();

        HashMap<String, Integer> indexMap = new HashMap<>();
        for (int i = 0; i < calls.size(); i++) {
            PhoneCall call = calls.get(i);
            String simpleKey = buildPhoneKey(call);

            if (indexMap.containsKey(simpleKey)) {
                List<PhoneCall> sameCallList = groupedCalls.get(currentIndexKey(simpleKey, indexMap));
                PhoneCall lastCall;
                if (sameCallList != null) {
                    lastCall = sameCallList.get(sameCallList.size() - 1);
                } else {
                    putNewCallGroup(simpleKey, indexMap, call, groupedCalls);
                    continue;
                }

                // A null resend mark counts as unmarked. On a chain, the old last row loses its
                // bottom mark and the new row gets a bottom but no title, so only the ends of a
                // run carry marks.
                if (lastCall.getResendMark() != null && lastCall.getResendMark()) {
                    lastCall.setBottomDisplayMark(false);
                    call.setTitleDisplayMark(false);
                    call.setBottomDisplayMark(true);
                    sameCallList.add(call);
                } else {
                    putNewCallGroup(simpleKey, indexMap, call, groupedCalls);
                }
            } else {
                putNewCallGroup(simpleKey, indexMap, call, groupedCalls);
            }
        }

        List<PhoneCall> result = new ArrayList<>();
        for (Map.Entry<String, List<PhoneCall>> item : groupedCalls.entrySet()) {
            result.addAll(filterCallGroup(item.getValue(), selectTotalState, selectStatus));
        }

        return result;
    }

    /**
     * Puts one record into a section and a run. Records that TakeAwayHelper.isTakeAwayRecord
     * flags, and all records when the first section is null, go to today or history by delivery
     * time. All other records go to the first section. A missing delivery time is passed to
     * DateUtils.isToday as 0.
     */
    public static void distributeRecord(LinkedHashMap<String, List<RecordEntity>> takeAwayRecordHashMap,
                                        LinkedHashMap<String, List<RecordEntity>> todayRecordHashMap,
                                        LinkedHashMap<String, List<RecordEntity>> historyRecordHashMap,
                                        RecordEntity entity,
                                        HashMap<String, Integer> indexMap,
                                        BaseDao dao) {
        // The base key is the uuid without its resend suffix. A blank uuid gets a generated key
        // from dao, or an empty key when dao is null.
        String key = normalizeUuid(entity.getUuid(), dao);
        long date = entity.getDeliveryDateTime() != null ? entity.getDeliveryDateTime().getTime() : 0L;
        LinkedHashMap<String, List<RecordEntity>> map = takeAwayRecordHashMap;

        if (map == null || TakeAwayHelper.isTakeAwayRecord(entity)) {
            if (DateUtils.isToday(date)) {
                map = todayRecordHashMap;
            } else {
                map = historyRecordHashMap;
            }
        }

        // The index map is shared by all three sections, so the latest run of this key may sit in
        // another section. The lookup in this map then gives null, and a new run starts here
        // instead of chaining across sections.
        if (indexMap.containsKey(key)) {
            List<RecordEntity> sameRecordList = map.get(currentIndexKey(key, indexMap));
            RecordEntity lastRecord;
            if (sameRecordList != null) {
                lastRecord = sameRecordList.get(sameRecordList.size() - 1);
            } else {
                putNewRecordGroup(key, indexMap, entity, map);
                return;
            }

            // Only isResend equal to 1 chains the next record onto the run; any other value starts
            // a new run, even for the same base key.
            if (lastRecord.getIsResend() == 1) {
                lastRecord.setBottomDisplayMark(false);
                entity.setTitleDisplayMark(false);
                entity.setBottomDisplayMark(true);
                sameRecordList.add(entity);
            } else {
                putNewRecordGroup(key, indexMap, entity, map);
            }
        } else {
            putNewRecordGroup(key, indexMap, entity, map);
        }
    }

    /**
     * Uses the same chaining as groupAndFilterCalls, but wraps each row in a
     * PhoneCallStateGroupEntity and reads the resend mark from the run's last entity. The map is
     * changed in place and then returned.
     */
    public static LinkedHashMap<String, List<PhoneCallStateGroupEntity>> addStateGroupCall(
            LinkedHashMap<String, List<PhoneCallStateGroupEntity>> stateGroupMap,
            PhoneCall call,
            HashMap<String, Integer> indexMap) {
        String simpleKey = buildPhoneKey(call);

        if (indexMap.containsKey(simpleKey)) {
            List<PhoneCallStateGroupEntity> sameCallList = stateGroupMap.get(currentIndexKey(simpleKey, indexMap));
            PhoneCallStateGroupEntity lastGroupEntity;
            if (sameCallList != null) {
                lastGroupEntity = sameCallList.get(sameCallList.size() - 1);
            } else {
                putNewStateGroup(simpleKey, indexMap, call, stateGroupMap);
                return stateGroupMap;
            }

            if (lastGroupEntity.getResendMark() != null && lastGroupEntity.getResendMark()) {
                // The bottom mark is cleared on the last entity, while the new call's marks are
                // set on the call before it is wrapped.
                lastGroupEntity.setBottomDisplayMark(false);
                call.setTitleDisplayMark(false);
                call.setBottomDisplayMark(true);
                sameCallList.add(new PhoneCallStateGroupEntity(call));
            } else {
                putNewStateGroup(simpleKey, indexMap, call, stateGroupMap);
            }
        } else {
            putNewStateGroup(simpleKey, indexMap, call, stateGroupMap);
        }

        return stateGroupMap;
    }

    /**
     * Counts calls by kind and by outcome, skipping any call whose previous call with the same
     * buildPhoneKey had its resend mark set, so a resend chain is counted once. Take-away calls go
     * under PACKGECOUNT_TAKEN and the rest under PACKGECOUNT_UNTAKEN. Each counted call also adds
     * to SUCCESS or FAILED according to CallStateUtils.isCallSucceeded. The counts overwrite those
     * four keys in the given map, which is returned; calls and the map must not be null.
     */
    public static Map<String, Long> countPackageStats(List<PhoneCall> calls,
                                                      Map<String, Long> packageCountMap) {
        HashMap<String, PhoneCall> passedCalls = new HashMap<>();
        long temporaryCount = 0;
        long nowCount = 0;
        long successCount = 0;
        long failedCount = 0;

        for (PhoneCall call : calls) {
            String primaryKey = buildPhoneKey(call);
            PhoneCall lastCall = passedCalls.get(primaryKey);

            // Both branches apply the same rule: a call is counted only when its key has no
            // previous call or that call is not resend-marked. Example: A (resend), then A2 and B,
            // counts A and B, two calls in all.
            if (!call.getResendMarkValue()) {
                if (TakeAwayHelper.isTakeAwayCall(call)) {
                    if (lastCall == null || !lastCall.getResendMarkValue()) {
                        temporaryCount++;
                    }
                } else {
                    if (lastCall == null || !lastCall.getResendMarkValue()) {
                        nowCount++;
                    }
                }

                if (!CallStateUtils.isCallSucceeded(call)) {
                    if (lastCall == null || !lastCall.getResendMarkValue()) {
                        failedCount++;
                    }
                } else {
                    if (lastCall == null || !lastCall.getResendMarkValue()) {
                        successCount++;
                    }
                }
            } else {
                if (lastCall == null || !lastCall.getResendMarkValue()) {
                    if (TakeAwayHelper.isTakeAwayCall(call)) {
                        temporaryCount++;
                    } else {
                        nowCount++;
                    }

                    if (!CallStateUtils.isCallSucceeded(call)) {
                        failedCount++;
                    } else {
                        successCount++;
                    }
                }
            }

            // Only the latest call of each key is kept, so the call just before decides whether
            // the next one is skipped.
            passedCalls.put(primaryKey, call);
        }

        packageCountMap.put("PACKGECOUNT_TAKEN", temporaryCount);
        packageCountMap.put("PACKGECOUNT_UNTAKEN", nowCount);
        packageCountMap.put("PACKGECOUNT_SUCCESS", successCount);
        packageCountMap.put("PACKGECOUNT_FAILED", failedCount);

        return packageCountMap;
    }

    /**
     * Adds one call to an address group's counts. successCount rises for every counted call,
     * whatever its state, while untakenCount rises only for counted calls that
     * TakeAwayHelper.isTakeAwayCall does not flag. A call is skipped when the last cached call of
     * its key is resend-marked. Either way the call is appended to its key's cache list.
     */
    public static void accountCallNum(PhoneCallGroupEntity group,
                                      PhoneCall call,
                                      HashMap<String, List<PhoneCall>> cacheLastPhoneCallHashMap) {
        String primaryKey = buildPhoneKey(call);

        if (cacheLastPhoneCallHashMap.containsKey(primaryKey)) {
            List<PhoneCall> callList = cacheLastPhoneCallHashMap.get(primaryKey);
            PhoneCall lastCall = null;
            // A key stored with a null list gets a fresh list here; lastCall then stays null, so
            // the call is counted.
            if (callList == null) {
                callList = new ArrayList<>();
                cacheLastPhoneCallHashMap.put(primaryKey, callList);
            } else if (callList.size() > 0) {
                lastCall = callList.get(callList.size() - 1);
            }

            // Both branches count under the same condition, so whether this call is itself marked
            // does not change the result.
            if (!call.getResendMarkValue()) {
                if (lastCall == null || !lastCall.getResendMarkValue()) {
                    if (!TakeAwayHelper.isTakeAwayCall(call)) {
                        group.setUntakenCount(group.getUntakenCount() + 1);
                    }
                    group.setSuccessCount(group.getSuccessCount() + 1);
                }
            } else {
                if (lastCall == null || !lastCall.getResendMarkValue()) {
                    if (!TakeAwayHelper.isTakeAwayCall(call)) {
                        group.setUntakenCount(group.getUntakenCount() + 1);
                    }
                    group.setSuccessCount(group.getSuccessCount() + 1);
                }
            }

            callList.add(call);
        } else {
            // The first call of a key is always counted.
            List<PhoneCall> cacheList = new ArrayList<>();
            cacheList.add(call);
            cacheLastPhoneCallHashMap.put(primaryKey, cacheList);

            if (!TakeAwayHelper.isTakeAwayCall(call)) {
                group.setUntakenCount(group.getUntakenCount() + 1);
            }
            group.setSuccessCount(group.getSuccessCount() + 1);
        }
    }

    /**
     * Starts a run holding only this call, stores it under the key's next ordinal, then raises the
     * key's count. Example: with no entry for key k, the run is stored as k_INDEX_0 and the count
     * becomes 1, so currentIndexKey later gives k_INDEX_0. The next new run uses k_INDEX_1.
     */
    public static void putNewCallGroup(String key,
                                       HashMap<String, Integer> indexMap,
                                       PhoneCall phoneCall,
                                       LinkedHashMap<String, List<PhoneCall>> groupMap) {
        String indexKey = buildIndexedKey(key, indexMap, true);
        List<PhoneCall> phoneCallList = new ArrayList<>();
        // A lone row is both title and bottom; chaining later clears its bottom mark.
        phoneCall.setTitleDisplayMark(true);
        phoneCall.setBottomDisplayMark(true);
        phoneCallList.add(phoneCall);
        groupMap.put(indexKey, phoneCallList);
        // The count is raised only after the put, because buildIndexedKey with next set to true
        // uses the count from before this run.
        indexMap.put(key, (indexMap.get(key) != null ? indexMap.get(key) : 0) + 1);
    }

    /**
     * Record counterpart of putNewCallGroup, with the same key numbering and marks, stored into
     * the given section map.
     */
    public static void putNewRecordGroup(String key,
                                         HashMap<String, Integer> indexMap,
                                         RecordEntity recordEntity,
                                         LinkedHashMap<String, List<RecordEntity>> map) {
        String indexKey = buildIndexedKey(key, indexMap, true);
        List<RecordEntity> recordEntityList = new ArrayList<>();
        recordEntity.setTitleDisplayMark(true);
        recordEntity.setBottomDisplayMark(true);
        recordEntityList.add(recordEntity);
        map.put(indexKey, recordEntityList);
        indexMap.put(key, (indexMap.get(key) != null ? indexMap.get(key) : 0) + 1);
    }

    // A title row that fails the filter drops the resend rows that follow it.
    public static List<PhoneCall> filterCallGroup(List<PhoneCall> calls,
                                                  Boolean selectTotalState,
                                                  Boolean selectStatus) {
        List<PhoneCall> result = new ArrayList<>();
        // isAccept starts false, so rows before the first title row are dropped. Each title row
        // then decides for the continuation rows after it, up to the next title row.
        boolean isAccept = false;
        for (PhoneCall call : calls) {
            if (call.getTitleDisplayMark()) {
                if (!matchesCallFilter(call, selectTotalState, selectStatus)) {
                    isAccept = false;
                    continue;
                } else {
                    isAccept = true;
                    result.add(call);
                }
            } else if (isAccept) {
                result.add(call);
            }
        }
        return result;
    }

    /**
     * Each filter is three-way, and null ignores it. selectTotalState true keeps only calls that
     * TakeAwayHelper.isTakeAwayCall does not flag, and false keeps only flagged ones. selectStatus
     * true keeps only succeeded calls, and false only the rest. A null call passes.
     */
    public static boolean matchesCallFilter(PhoneCall call,
                                            Boolean selectTotalState,
                                            Boolean selectStatus) {
        if (selectTotalState == null && selectStatus == null)
            return true;

        if (call == null)
            return true;

        if (selectTotalState != null && selectTotalState && TakeAwayHelper.isTakeAwayCall(call))
            return false;
        if (selectTotalState != null && !selectTotalState && !TakeAwayHelper.isTakeAwayCall(call))
            return false;

        if (selectStatus != null && selectStatus && !CallStateUtils.isCallSucceeded(call))
            return false;
        if (selectStatus != null && !selectStatus && CallStateUtils.isCallSucceeded(call))
            return false;

        return true;
    }

    /**
     * Same gating as filterCallGroup, on state group entities: a failing title row drops the rows
     * that follow it, and rows before any title row are dropped.
     */
    public static List<PhoneCallStateGroupEntity> filterStateGroup(List<PhoneCallStateGroupEntity> calls,
                                                                   Boolean selectTotalState,
                                                                   Boolean selectStatus) {
        List<PhoneCallStateGroupEntity> result = new ArrayList<>();
        boolean isAccept = false;
        for (PhoneCallStateGroupEntity groupEntity : calls) {
            if (groupEntity.getTitleDisplayMark()) {
                if (!matchesStateGroupFilter(groupEntity, selectTotalState, selectStatus)) {
                    isAccept = false;
                    continue;
                } else {
                    isAccept = true;
                    result.add(groupEntity);
                }
            } else if (isAccept) {
                result.add(groupEntity);
            }
        }
        return result;
    }

    /**
     * Applies the matchesCallFilter rules to the entity's current call from getNowCall. A null
     * entity or a null current call passes.
     */
    public static boolean matchesStateGroupFilter(PhoneCallStateGroupEntity groupEntity,
                                                  Boolean selectTotalState,
                                                  Boolean selectStatus) {
        if (selectTotalState == null && selectStatus == null)
            return true;

        if (groupEntity == null || groupEntity.getNowCall() == null)
            return true;

        PhoneCall call = groupEntity.getNowCall();
        if (selectTotalState != null && selectTotalState && TakeAwayHelper.isTakeAwayCall(call))
            return false;
        if (selectTotalState != null && !selectTotalState && !TakeAwayHelper.isTakeAwayCall(call))
            return false;

        if (selectStatus != null && selectStatus && !CallStateUtils.isCallSucceeded(call))
            return false;
        if (selectStatus != null && !selectStatus && CallStateUtils.isCallSucceeded(call))
            return false;

        return true;
    }

    /**
     * Appends each run that matchesRecordFilter accepts to filteredRecords, in map order, and
     * returns that same list.
     */
    public static List<RecordEntity> appendLabeledRecords(
            LinkedHashMap<String, List<RecordEntity>> recordGroupMap,
            List<RecordEntity> filteredRecords,
            String content,
            int filterType,
            int selectStatus,
            String mark) {
        boolean isOnce = false;
        for (Map.Entry<String, List<RecordEntity>> item : recordGroupMap.entrySet()) {
            List<RecordEntity> currentList = item.getValue();
            if (matchesRecordFilter(currentList, content, filterType, selectStatus)) {
                // Only the first matching group of the section gets the label, on its first
                // record. This writes onto the shared entity; later matching groups have the mark
                // on their first record cleared.
                if (currentList != null && !currentList.isEmpty() && currentList.get(0) != null) {
                    if (!isOnce) {
                        currentList.get(0).setLabelMark(mark);
                        isOnce = true;
                    } else {
                        currentList.get(0).setLabelMark(null);
                    }
                }
                filteredRecords.addAll(currentList);
            }
        }
        return filteredRecords;
    }

    /**
     * Tests only the first record of the run. filterType 1 needs the flow code to contain content,
     * 2 the phone, and any other type skips the text test. selectStatus 1 needs isTakeAway true, 2
     * needs it false, and other values skip this test. Blank content or a null list fails, and an
     * empty list passes.
     */
    public static boolean matchesRecordFilter(List<RecordEntity> recordList,
                                              String content,
                                              int filterType,
                                              int selectStatus) {
        if (PhoneTextUtils.isBlank(content) || recordList == null)
            return false;

        if (recordList.size() > 0) {
            boolean isOk = true;
            RecordEntity r1 = recordList.get(0);

            // Example: filterType 2 with content 12 accepts a first record whose phone contains
            // 12, but rejects one whose phone is blank.
            if (filterType == 1) {
                if (PhoneTextUtils.isBlank(r1.getFlowCode()) || !r1.getFlowCode().contains(content)) {
                    isOk = false;
                }
            } else if (filterType == 2) {
                if (PhoneTextUtils.isBlank(r1.getPhone()) || !r1.getPhone().contains(content)) {
                    isOk = false;
                }
            }

            if (!isOk)
                return false;

            if (selectStatus == 1) {
                if (!r1.isTakeAway()) {
                    isOk = false;
                }
            } else if (selectStatus == 2) {
                if (r1.isTakeAway()) {
                    isOk = false;
                }
            }

            if (!isOk)
                return false;
        }

        return true;
    }

    /**
     * State group counterpart of putNewCallGroup. The marks are set on the call, which is then
     * wrapped in a new PhoneCallStateGroupEntity as the run's only row.
     */
    public static void putNewStateGroup(String key,
                                        HashMap<String, Integer> indexMap,
                                        PhoneCall phoneCall,
                                        LinkedHashMap<String, List<PhoneCallStateGroupEntity>> stateGroupMap) {
        String indexKey = buildIndexedKey(key, indexMap, true);
        List<PhoneCallStateGroupEntity> phoneCallList = new ArrayList<>();
        phoneCall.setTitleDisplayMark(true);
        phoneCall.setBottomDisplayMark(true);
        phoneCallList.add(new PhoneCallStateGroupEntity(phoneCall));
        stateGroupMap.put(indexKey, phoneCallList);
        indexMap.put(key, (indexMap.get(key) != null ? indexMap.get(key) : 0) + 1);
    }

    /**
     * Same as assignGroupWithPrevious with no previous call, so the call's own time, final state
     * and take-away flag are always used.
     */
    public static PhoneCall assignGroup(PhoneCall data, BaseDao baseDao) {
        return assignGroupWithPrevious(data, null, baseDao);
    }

    /**
     * Fills the group fields of a call in place and returns it. An existing group uuid and a
     * positive group index are kept; otherwise both are derived from the uuid, and a call without
     * the resend suffix gets index 0. A null call or a null uuid is returned unchanged.
     */
    public static PhoneCall assignGroupWithPrevious(PhoneCall data, PhoneCall preData, BaseDao baseDao) {
        if (data == null || data.getUuid() == null) {
            return data;
        }

        String zUuid = data.getUuid();
        String groupUuid = data.getGroupUuid();
        if (PhoneTextUtils.isBlank(groupUuid)) {
            groupUuid = normalizeUuid(zUuid, baseDao);
            data.setGroupUuid(groupUuid);
        }

        // Computed once and used for a non-resend call's state here, and for every call in the
        // fallback branch below.
        int finalState = CallStateUtils.resolvePhoneCallFinalState(data);
        if (!zUuid.contains(RESENDTAG)) {
            data.setGroupState(finalState);
            data.setGroupIndex(0);
        } else {
            if (data.getGroupIndex() == null || data.getGroupIndex() <= 0) {
                data.setGroupIndex(parseResendIndex(zUuid));
            }
        }

        // When a previous call with a different uuid and a later date is given, this call takes
        // that call's sort key, state and take-away flag, so the two sort and show together.
        // Otherwise the call uses its own time, final state and take-away flag. Both dates and
        // preData's uuid must be non-null here.
        if (preData != null && !preData.getUuid().equals(data.getUuid()) && preData.getDate().getTime() > data.getDate().getTime()) {
            data.setGroupSort(preData.getGroupSort());
            data.setGroupState(preData.getGroupState());
            data.setGroupTaken(preData.getGroupTaken());
        } else {
            data.setGroupSort(buildGroupSort(groupUuid, data.getDate().getTime()));
            data.setGroupState(finalState);
            data.setGroupTaken(data.getIsTakeAway());
        }

        return data;
    }

    /**
     * Unlike assignGroupWithPrevious, always recomputes the group uuid and index from the uuid.
     * Only a non-resend entity gets its group state, copied from its final state. The sort key
     * uses the entity's own time.
     */
    public static PhoneCallEntity assignEntityGroup(PhoneCallEntity data, BaseDao baseDao) {
        if (data == null) {
            return data;
        }

        String zUuid = data.getUuid();
        String groupUuid = normalizeUuid(zUuid, baseDao);
        data.setGroupUuid(groupUuid);

        if (!zUuid.contains(RESENDTAG)) {
            data.setGroupState(data.getFinalState());
            data.setGroupIndex(0);
        } else {
            data.setGroupIndex(parseResendIndex(zUuid));
        }

        data.setGroupSort(buildGroupSort(groupUuid, data.getTime()));
        return data;
    }

    /**
     * PhoneCall counterpart of assignEntityGroup. The group uuid and index are recomputed from the
     * uuid, and the sort key uses the call's date, which must be non-null.
     */
    public static PhoneCall assignCallGroup(PhoneCall data, BaseDao baseDao) {
        if (data == null) {
            return data;
        }

        String zUuid = data.getUuid();
        String groupUuid = normalizeUuid(zUuid, baseDao);
        data.setGroupUuid(groupUuid);

        if (!zUuid.contains(RESENDTAG)) {
            data.setGroupState(data.getFinalState());
            data.setGroupIndex(0);
        } else {
            data.setGroupIndex(parseResendIndex(zUuid));
        }

        data.setGroupSort(buildGroupSort(groupUuid, data.getDate().getTime()));
        return data;
    }

    /**
     * Reads the digits between the first _R and the next underscore, or the end of the uuid.
     * Example: u_R3 gives 3 and u_R12_x gives 12. u_Rx gives 0, as do a blank uuid and one without
     * _R.
     */
    public static int parseResendIndex(String zUuid) {
        if (PhoneTextUtils.isBlank(zUuid)) {
            return 0;
        }

        int groupIndex = 0;
        if (zUuid.contains(RESENDTAG)) {
            int indexCallSuffixStart = zUuid.indexOf(RESENDTAG);
            // Searching from one past the start skips the underscore of _R itself; a result of -1
            // means the digits run to the end.
            int indexCall = zUuid.indexOf("_", indexCallSuffixStart + 1);
            String callNum = zUuid.substring(indexCallSuffixStart, indexCall > 0 ? indexCall : zUuid.length())
                    .replaceAll(RESENDTAG, "");
            if (PhoneTextUtils.isDigitsOnly(callNum)) {
                // A run of digits beyond the int range makes Integer.valueOf throw
                // NumberFormatException.
                groupIndex = Integer.valueOf(callNum);
            }
        }
        return groupIndex;
    }

    /**
     * Group key for a push entity: its uuid without the resend suffix, or a key built from address
     * id, phone and flow code when the uuid is blank or starts with null. A null entity gives an
     * empty string.
     */
    public static String groupKeyOfPush(PhoneSendPushEntity entity) {
        if (entity == null) {
            return "";
        }
        return buildFallbackKey(entity.getUuid(), entity.getAddressId(), entity.getToPhone(), entity.getFlowCode());
    }

    /**
     * True for any uuid that contains _R anywhere, not only as a suffix.
     */
    public static boolean isResendUuid(String uuid) {
        return uuid != null && uuid.contains(RESENDTAG);
    }

    /**
     * Joins phone, address id and, when not blank, flow code with underscores. Example: phone p1,
     * address 12 and flow code F9 give p1_12_F9, and with a blank flow code the key is p1_12. The
     * address id falls back to the Address's id, or 0 when that id is null; a null phone appears
     * as the text null.
     */
    public static String buildPhoneKey(PhoneCall phoneCall) {
        long addressId = phoneCall.getAddressID();
        if (addressId <= 0 && phoneCall.getAddress() != null) {
            addressId = phoneCall.getAddress().getId() != null ? phoneCall.getAddress().getId() : 0L;
        }
        String phoneKey = phoneCall.getPhone() + "_" + addressId;
        if (!PhoneTextUtils.isBlank(phoneCall.getFlowCode())) {
            phoneKey = phoneKey + "_" + phoneCall.getFlowCode();
        }
        return phoneKey;
    }

    /**
     * Key of the latest run of data: its count minus one, or ordinal 0 when data has no entry yet.
     */
    public static String currentIndexKey(String data, HashMap<String, Integer> indexMap) {
        return buildIndexedKey(data, indexMap, false);
    }

    /**
     * With next set to true, returns the key for a new run, whose ordinal equals the number of
     * runs so far; with next false, returns the latest run's key. Example: a count of 2 gives
     * k_INDEX_2 as next and k_INDEX_1 as current. Negative ordinals are clamped to 0, and a
     * missing or null count is treated as 0.
     */
    public static String buildIndexedKey(String data, HashMap<String, Integer> indexMap, boolean next) {
        if (indexMap.containsKey(data)) {
            int lastIndex = indexMap.get(data) != null ? indexMap.get(data) : 0;
            if (!next) {
                lastIndex--;
            }
            if (lastIndex < 0) {
                lastIndex = 0;
            }
            return data + INDEX_SEPARATOR + lastIndex;
        }
        return data + INDEX_SEPARATOR + 0;
    }

    /**
     * Time then group uuid, joined by a dash: time 1000 and uuid g give 1000-g. A blank group uuid
     * gives an empty string.
     */
    public static String buildGroupSort(String groupUuid, long time) {
        if (PhoneTextUtils.isBlank(groupUuid)) {
            return "";
        }
        return time + "-" + groupUuid;
    }

    /**
     * Example: a blank uuid with address 7, phone p1 and a blank flow code gives fix_7_p1_none.
     * Any other uuid goes through normalizeUuid without a dao, so only the resend suffix is cut:
     * u1_R2 gives u1.
     */
    public static String buildFallbackKey(String uuid, long addressId, String phone, String flowCode) {
        if (PhoneTextUtils.isBlank(uuid) || uuid.startsWith("null")) {
            return "fix_" + addressId + "_" + phone + "_" + (PhoneTextUtils.isBlank(flowCode) ? "none" : flowCode);
        }
        return normalizeUuid(uuid, null);
    }

    // Strips the resend suffix; falls back to a generated id when the uuid is missing.
    public static String normalizeUuid(String data, BaseDao dao) {
        // A blank uuid, or one starting with null, gets an id from dao.generateUuid built from the
        // current time and fix; without a dao the result is an empty string.
        if (PhoneTextUtils.isBlank(data) || data.startsWith("null")) {
            return dao != null ? dao.generateUuid(System.currentTimeMillis(), "fix") : "";
        }
        // Cuts at the first _R, so u1_R2 gives u1 and a_Rb_R3 gives a.
        if (data.contains(RESENDTAG)) {
            int indexCallSuffixStart = data.indexOf(RESENDTAG);
            data = data.substring(0, indexCallSuffixStart);
        }
        // After the cut, only a uuid that began with _R can be empty. With a dao it then gets a
        // generated id; without one it stays empty.
        if (dao != null && (data.isEmpty() || data.equals("null")))
            data = dao.generateUuid(System.currentTimeMillis(), "fix");

        return data;
    }
}
