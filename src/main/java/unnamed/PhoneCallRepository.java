/*
 * Declares, as one interface extending BaseDao, local data-access operations over call records,
 * cached phone entries, companies, dictionaries, addresses, chat contacts and messages, VoIP calls
 * and prestore groups. The members fall into loaders and finders that return entity lists or
 * single rows, counters that return long, and save, update, apply and delete operations that
 * return void or a long. Two members re-declare supertype methods with @Override. Two take
 * callback objects alongside their batch argument.
 */
package unnamed;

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
import com.alvilix.lib.model.notification.CallFlashStateEntity;
import com.alvilix.lib.model.notification.CallStateEntity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.notification.PhoneCallResendEntity;
import com.alvilix.lib.model.notification.PhoneCallStateGroupEntity;
import com.alvilix.lib.model.notification.PhonePrestoreGroupEntity;
import com.alvilix.lib.model.notification.PhoneStateEntity;
import com.alvilix.lib.model.notification.PrestoreGroupEntity;
import com.alvilix.lib.model.notification.RecentSendCountEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 通话记录等本地数据访问接口
 */
public interface PhoneCallRepository extends BaseDao {

    List<PhoneCache> loadPhoneCaches(String key);

    /**
     * The limit here is an int, whereas queryCallsByUserRange and queryCallsByAddress take their
     * limits as long.
     */
    List<PhoneCall> queryCallsByType(String callType, int limit);

    /**
     * Accepts the CompanyEntity model from the company package, while findCompaniesByParent and
     * findCompanyByName return the dao Company type.
     */
    void saveCompany(CompanyEntity company, boolean flag);

    List<PhoneCallGroupEntity> loadPhoneCallGroups();

    void deleteCallsBatch(List<PhoneCall> calls);

    List<Company> findCompaniesByParent(long id);

    long countPendingCalls();

    @Override
    String getLabel(String key);

    void saveCalls(List<PhoneCall> calls);

    void removeCallsByGroup(long groupId);

    Dictionary findDictionary(String id);

    long getMaxId();

    void deleteStaleCalls(long cutoff);

    void clearSentRecords();

    /**
     * Three of the four inputs are String, so passing them in a different order still compiles;
     * callers must keep the number, source, recordId order.
     */
    boolean isCallRecorded(String number, String source, String recordId, int type);

    long countCallsForCompany(long companyId);

    List<String> extractNumbers(List<PhoneCallEntity> entities, String path);

    void closeDatabase();

    /**
     * Two long bounds come before three String values; the three strings are positional and
     * interchangeable to the compiler.
     */
    List<PhoneCall> queryCallsInRange(String type, long startId, long endId, String filter1, String filter2);

    List<PhoneCall> loadCallsSince(long timestamp);

    List<RecentSendCountEntity> loadRecentSendCounts();

    List<PhoneCall> listPhoneCalls();

    ChatContact saveChatContact(ChatContact contact);

    List<PhoneCall> loadCallsWithRecordings();

    /**
     * Date bounds are Strings here, unlike the long time bounds taken by queryCallsByPeriod and
     * queryCallsFiltered.
     */
    List<PhoneCall> findCallsByUserAndDate(long userId, String startDate, String endDate);

    void assignCallsToGroup(List<PhoneCall> calls, long groupId);

    void saveMessage(Message message);

    PhoneCall findCallByUuid(String uuid);

    void clearCallFlags();

    List<PhoneCall> loadCallsInProgress();

    long countCallsByGroup(long groupId);

    /**
     * Its inputs are just two long bounds; the batch method updatePhoneCallEntities takes entity
     * objects and a lastInGroup flag instead.
     */
    void updatePhoneCallEntity(long start, long end);

    GroupEntity loadLatestGroup();

    /**
     * Pairs a long startPosition with the batch, while the single-entry savePhoneCache returns a
     * long instead of void.
     */
    void savePhoneCaches(long startPosition, List<PhoneCache> caches);

    long countCallsBetween(long ownerId, long groupId, String extId);

    void purgeOldRecords();

    /**
     * ownerId, committed and risk are boxed, so callers may pass null for them, while the two
     * primitive time bounds must always carry a value.
     */
    List<PhoneCall> queryCallsFiltered(Long ownerId, long startTime, long endTime, Boolean committed, Boolean risk);

    List<PhoneCall> findCallsByStatus(long startTime, long endTime, Boolean risk);

    void applySendPush(PhoneSendPushEntity push);

    boolean isNumberRegistered(String phoneNumber);

    Company findCompanyByName(String name);

    List<Dictionary> loadDictionaries();

    void saveFlashStates(List<CallFlashStateEntity> states);

    void saveCallEntity(PhoneCallEntity entity);

    List<PhoneCall> findCallsByGroup(long groupId);

    void updateCallOwner(long groupId, long newUserId);

    /**
     * Returns a long for the inserted VoipCall, as insertChatMessage and insertPrestoreGroup also
     * do for their rows.
     */
    long insertVoipCall(VoipCall call);

    void updateCalls(List<PhoneCall> calls);

    List<Message> loadAllMessages();

    List<PhoneCall> queryCallsByNumber(String number, long ownerId, long startTime, int type, Boolean committed);

    void saveDeliveryStatuses(List<DeliveryPlaceStatuEntity> statuses);

    List<PhoneCall> loadDialingCalls();

    /**
     * Takes the address models together with a Set<Long> of ids; replaceAddresses takes the same
     * pair plus a boolean.
     */
    void saveAddresses(List<AddressEntity> addresses, Set<Long> ids);

    void removeGroup(long groupId);

    /**
     * Returns one RecordListEntity rather than a List; the Boolean flag is boxed, so null is a
     * legal argument.
     */
    RecordListEntity loadRecordList(String keyword, Boolean flag);

    void clearAllRecords();

    void saveDeliveryStatus(DeliveryPlaceStatuEntity status);

    void updateCallsByGroup(List<PhoneCall> calls, long groupId);

    List<PhoneCall> queryCallsBetweenIds(long fromId, long toId);

    PhoneCall findLatestCall();

    void clearAllCalls();

    void applyCallPushes(List<PhoneCallPushEntity> pushes);

    List<PhoneCall> loadPendingCalls();

    void applyPrestore(PrestorePushEntity push);

    /**
     * savePhoneStatesWithCallback takes the same list type plus a ProgressCallback.
     */
    void savePhoneStates(List<PhoneStateEntity> states);

    long getCurrentRowId();

    void updateCallStatus(String key, long status);

    List<PhoneCall> queryCallsAdvanced(String param1, String param2, long startTime, long endTime, long type);

    List<PhoneCall> findCallsByUser(long userId);

    List<PhoneCall> loadCallsByOwner(long ownerId);

    void resetCallData();

    /**
     * Pairs one call with a boolean, whereas saveCalls and insertCalls take whole lists without
     * one.
     */
    void saveCall(PhoneCall call, boolean flag);

    List<PhoneCall> queryCallsByPeriod(long startTime, long endTime);

    void resetCounters();

    void resetAll();

    void deleteGroup(long groupId);

    void applyChatPush(ChatPushEntity push);

    void updateDeliveryPlace(DeliveryPlaceStatuEntity status, boolean checked);

    List<Address> findAddressesByName(String name);

    void applyPrestorePushes(List<PrestorePushEntity> pushes);

    Message findMessageById(long messageId);

    void resetSendState();

    List<VoipCall> loadVoipCalls(String number, boolean flag);

    List<PhoneCall> findCallsByPhone(String number);

    List<PhoneCall> queryCallsByUserRange(long userId, String startDate, String endDate, long limit);

    void saveCompanyType(CompanyTypeEntity companyType, boolean flag);

    long getLatestId();

    List<PhoneCall> loadCallsForNumber(String number);

    void saveSendResults(List<SendRespEntity> results, long groupId);

    List<PhoneCall> loadCallHistory();

    /**
     * Returns a single String from a time span and a record id rather than entity rows.
     */
    String buildCallSummary(long startTime, long endTime, String recordId);

    void clearClientCache();

    List<PhonePrestoreGroup> loadPrestoreGroups();

    List<PhoneCall> queryCallsForPeriod(long userId, String startDate, String endDate);

    void applyCallPush(PhoneCallPushEntity push);

    long countCallsByNumber(String number);

    long savePhoneCache(PhoneCache cache);

    List<ChatContact> loadChatContacts();

    void savePrestoreGroups(List<PrestoreGroupEntity> groups);

    /**
     * Takes twelve positional parameters, nine of them String, so swapping two string arguments
     * still compiles; callers must keep this exact order. userId is a String here, although other
     * members take user ids as long.
     */
    long insertFullCallRecord(String note, String id, long flag, String userId, long createTime, String nickname,
            String phone, String number, String prefix, String ref, String cdrId, boolean custEnabled);

    long countCallsByUser(String number, long startTime, long endTime);

    List<PhoneCall> loadDraftCalls();

    UserEntity getCurrentUser();

    void deleteCallsByOwner(long ownerId);

    List<PhoneCall> findCallsByContact(String name);

    void clearByNumber(String number);

    List<PhoneCall> queryCallsByOwner(long startTime, long endTime, Boolean committed);

    void deleteCall(PhoneCall call);

    /**
     * This is the only push-applying method that also takes a callback; applyChatPush and
     * applyChatPushFlag each handle one push without one.
     */
    void applyChatPushes(List<ChatPushEntity> pushes, ChatPushCallback callback);

    void updateCallNote(long callId, String note, String userName);

    long getCallIdByUuid(String uuid);

    List<PhoneCall> findCallsByAddress(String addressName);

    ChatMessage findChatMessage(long messageId);

    Address getDefaultAddress();

    void saveMessages(List<Message> messages);

    ChatContact findChatContact(long id);

    void removePrestore(PrestorePushEntity push);

    void saveAddress(Address address);

    long countUnreadGroups(long groupId, boolean flag);

    /**
     * startTime, endTime and flag are boxed and may be null, unlike the primitive ownerId and
     * groupId.
     */
    long saveCallRecord(long ownerId, long groupId, String number, Long startTime, Long endTime, Boolean flag,
            String note);

    void updatePhoneCall(PhoneCall call);

    long insertChatMessage(ChatMessage message);

    void clearDrafts();

    /**
     * Has the same parameter shape as queryCallsFilteredById: two long bounds, a group id, then
     * nullable Boolean committed and risk filters.
     */
    List<PhoneCall> queryCallsByGroupFilter(long startId, long endId, long groupId, Boolean committed, Boolean risk);

    /**
     * Its only input is a long named type.
     */
    void removeCallsByName(long type);

    void saveAddressEntity(AddressEntity address);

    List<PhonePrestoreGroup> loadPrestorePhoneGroups();

    ChatContact updateChatContact(ChatContact contact, boolean flag);

    boolean existsPhoneCall(String recordId);

    long getRowCount();

    void flushAll();

    long getGroupCount();

    Dictionary findDictionaryById(long id);

    boolean hasCallWithNumber(String number, long type);

    long countByGroup(long groupId);

    List<Address> loadAddresses();

    long getFirstId();

    void clearAllData();

    PhoneCall findCallByIds(long startId, long endId);

    List<PhoneCall> findCallsByOwner(long ownerId);

    ChatContact findContactByNumber(String phoneNumber);

    void optimizeDatabase();

    void vacuumDatabase();

    /**
     * One lastInGroup value applies to the whole list, since the signature has no flag for each
     * entity.
     */
    void updatePhoneCallEntities(List<PhoneCallEntity> entities, boolean lastInGroup);

    @Override
    String getDisplayLabel(long id, String type);

    List<PhoneCall> loadUploadedCalls();

    void rollbackChanges();

    void saveCallStateGroups(List<PhoneCallStateGroupEntity> groups);

    List<Message> loadUnreadMessages();

    Address findAddressById(long id);

    List<ChatMessage> loadChatMessages(long contactId);

    List<PhoneCall> findCallsByName(String name);

    void applySendPushes(List<PhoneSendPushEntity> pushes);

    boolean isCallSynced(String id, boolean requireSync);

    void deleteCallById(long id);

    /**
     * Requires an ArrayList, not any List, so a caller holding another List type must copy into an
     * ArrayList before calling; saveCompanies has the same constraint.
     */
    void saveCompanyTypes(ArrayList<CompanyTypeEntity> companyTypes);

    List<PhoneCall> loadFailedCalls();

    List<PhoneCall> loadCallsByFlag(String number, boolean flag);

    void setGroupFlag(long groupId, boolean flag);

    void applyChatPushFlag(ChatPushEntity push, boolean read);

    List<PhoneCall> findCallsByCompany(long companyId);

    void insertCallEntity(PhoneCallEntity entity);

    long countSentForGroup(long groupId);

    void updateCallFlags(List<String> ids, boolean flag);

    void deleteGroupCalls(long groupId);

    void commitChanges();

    long sumDuration(long groupId);

    /**
     * The next resend uuid of the group that the uuid belongs to.
     */
    ResendUuidEntity findResendUuid(String uuid);

    void saveCompanies(ArrayList<CompanyEntity> companies);

    List<PhoneCall> findCallsByOwnerAndNumber(long ownerId, String number);

    void updateCallEntity(PhoneCallEntity entity);

    List<PhoneCall> findPendingCallsByGroup(long groupId);

    long countUnreadCallsByName();

    void savePhoneCallEntities(List<PhoneCallEntity> entities);

    long getPendingCount();

    List<PhoneCall> loadCallsByTask(long taskId);

    boolean isNumberBlocked(String number);

    PhonePrestoreGroup loadPrestoreGroupById(long id);

    /**
     * Returns an int code for a group string, unlike the long counters elsewhere in this
     * interface.
     */
    int getCallTypeCode(String group);

    ChatMessage findChatMessageByUuid(String uuid);

    long countUnsyncedCalls();

    void saveDeliveryPlace(DeliveryPlaceStatuEntity status, boolean checked);

    void insertCalls(List<PhoneCall> calls);

    long countRecordings();

    List<PhoneCall> loadUnsentCalls();

    GroupEntity loadFirstGroup();

    void saveUser(UserEntity user, boolean flag);

    long getCallDuration(long callId);

    void savePhoneStatesWithCallback(List<PhoneStateEntity> states, ProgressCallback callback);

    List<PhoneCall> queryCallsByNumbersInRange(String number, String otherNumber, long startTime, long endTime);

    long insertPrestoreGroup(PhonePrestoreGroupEntity group);

    long getLastSyncTime();

    void flushPendingWrites();

    void updateCallNumber(long callId, String callNumber);

    long countAllCalls();

    /**
     * Adds an int messageType to the list and group id that updateCallsByGroup also takes.
     */
    void updateCallsGroup(List<PhoneCall> calls, long groupId, int messageType);

    void updateCallStateGroups(List<PhoneCallStateGroupEntity> groups);

    long updatePrestoreGroup(PhonePrestoreGroupEntity group);

    PhonePrestoreGroup findPrestoreGroupByOwner(long userId);

    List<PhoneCall> queryCallsByAddress(long addressId, String startDate, String endDate, long limit);

    PhoneCall findCallById(long id);

    /**
     * Applies a batch of TakenPushEntity under one long orderId.
     */
    void applyTakenPushes(List<TakenPushEntity> pushes, long orderId);

    void replaceAddresses(List<AddressEntity> addresses, Set<Long> ids, boolean flag);

    List<PhonePrestoreGroup> loadAllPrestoreGroups();

    Address loadAddressOf(long userId);

    void insertCallWithNote(long param1, long param2, long param3, @ValueHint String note);

    void saveCallStates(List<CallStateEntity> states);

    void assignCallsAddress(List<PhoneCall> calls, AddressEntity address);

    void updateNumberForName(String addressName, String callNumber);

    /**
     * Takes an isIncoming flag and returns a long, whereas insertChatMessage takes only the
     * message.
     */
    long saveChatMessageReturnId(ChatMessage message, boolean isIncoming);

    long countUnsentByGroup(long groupId);

    /**
     * Returns state groups for a call-time window and a user id; remarks and isGroup are boxed
     * Booleans, so null is a legal argument.
     */
    List<PhoneCallStateGroupEntity> queryCallStateGroups(long startCallTime, long endCallTime, long userId,
            Boolean remarks, Boolean isGroup);

    void deleteCompanyById(long companyId);

    boolean hasCallForOwner(long uid, String phone);

    void releaseLocks();

    long countMergedGroups(long userId);

    void removeAddressGroup(long groupId);

    void deleteAddressEntity(AddressEntity address);

    void deleteAddress(long addressId);

    /**
     * Matches queryCallsByGroupFilter parameter for parameter, so the compiler cannot catch a call
     * to the wrong one; callers must choose by name.
     */
    List<PhoneCall> queryCallsFilteredById(long startId, long endId, long groupId, Boolean committed, Boolean risk);

    void refreshData();

    /**
     * Resend entities come as a list with one boolean for the whole batch.
     */
    void saveResendEntities(List<PhoneCallResendEntity> entities, boolean flag);

    /**
     * fromGroupId comes before toGroupId; both are long, so a swapped call still compiles.
     */
    void moveCallsBetweenGroups(long fromGroupId, long toGroupId);

    /**
     * Adds an isGroupEnable flag and a text argument to the list and group id that saveSendResults
     * takes.
     */
    void applySendResults(List<SendRespEntity> results, long groupId, boolean isGroupEnable, String text);
}
