package unnamed;

import android.text.TextUtils;

import com.alvilix.app.receiver.DatabaseReceiver;
import android.content.Intent;
import android.content.Context;

import com.alvilix.lib.model.account.AuthInfoEntity;
import com.alvilix.lib.model.account.UserEntity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.company.CompanyTypeEntity;
import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.AddressDao;
import com.alvilix.lib.model.dao.ChatContact;
import com.alvilix.lib.model.dao.ChatContactDao;
import com.alvilix.lib.model.dao.ChatMessage;
import com.alvilix.lib.model.dao.ChatMessageDao;
import com.alvilix.lib.model.dao.Company;
import com.alvilix.lib.model.dao.CompanyDao;
import com.alvilix.lib.model.dao.DaoMaster;
import com.alvilix.lib.model.dao.DaoSession;
import com.alvilix.lib.model.dao.Dictionary;
import com.alvilix.lib.model.dao.DictionaryDao;
import com.alvilix.lib.model.dao.Message;
import com.alvilix.lib.model.dao.MessageDao;
import com.alvilix.lib.model.dao.PhoneCache;
import com.alvilix.lib.model.dao.PhoneCacheDao;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.dao.PhoneCallDao;
import com.alvilix.lib.model.dao.PhoneCallGroup;
import com.alvilix.lib.model.dao.PhoneCallGroupDao;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.lib.model.dao.PhonePrestoreGroupDao;
import com.alvilix.lib.model.dao.User;
import com.alvilix.lib.model.dao.VoipCall;
import com.alvilix.lib.model.dao.VoipCallDao;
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
import com.alvilix.lib.model.notification.PrestoreGroupItemEntity;
import com.alvilix.lib.model.notification.RecentSendCountEntity;
import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;
import com.alvilix.lib.model.notification.ResendUuidEntity;
import com.alvilix.lib.model.notification.SendRespEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 本地数据库存储：通话记录、分组、地址、公司、字典、消息、聊天、缓存与网络电话，基于 greenDAO
 */
public class PhoneCallStore implements PhoneCallDao2 {

    public static final String CACHE_TYPE_PRESTORE = "CACHE_TYPE_PRESTORE";
    public static final String SP_SYNC_TIME = "SP_PHONECALL_SYNC_TIME_";
    public static final String STATE_TYPE = "DICTIONARY_TYPE_STATE";

    public final Context context;
    public final Database db;
    public final DaoSession session;

    public PhoneCallStore(Context context) {
        this.context = context;
        this.db = PreferenceDbHelper.getInstance(context).getWritableDb();
        // Several stores share the database (the app's, the sync service's), so no entity is cached.
        this.session = new DaoMaster(db).newSession(IdentityScopeType.None);
    }

    // ---- helpers ----

    public PhoneCallDao calls() {
        return session.getPhoneCallDao();
    }

    public QueryBuilder<PhoneCall> callQuery() {
        return session.getPhoneCallDao().queryBuilder();
    }

    public static <T> List<T> nonNull(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    public static int toInt(String text, int def) {
        return PhoneTextUtils.parseIntOr(text, def);
    }

    /** A call counts as sent once it carries a state from the server. */
    public static boolean isSent(PhoneCall call) {
        return call.getState() != null;
    }

    /** Calls of a group: the input list (-2000) or a send group, or a local prestore group. */
    public QueryBuilder<PhoneCall> groupQuery(long groupId) {
        QueryBuilder<PhoneCall> qb = callQuery();
        qb.whereOr(PhoneCallDao.Properties.GroupId.eq(groupId), PhoneCallDao.Properties.PrestoreGroupId.eq(groupId));
        return qb;
    }

    public static List<PhoneCall> failedOf(List<PhoneCall> list) {
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCall call : list) {
            if (isSent(call) && !CallStateUtils.isCallSucceeded(call)) {
                data.add(call);
            }
        }
        return data;
    }

    public static List<PhoneCall> succeededOf(List<PhoneCall> list) {
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCall call : list) {
            if (isSent(call) && CallStateUtils.isCallSucceeded(call)) {
                data.add(call);
            }
        }
        return data;
    }

    /** Limits a query to a time range; a bound of -1 or less is open. */
    public QueryBuilder<PhoneCall> inRange(QueryBuilder<PhoneCall> qb, long startTime, long endTime) {
        if (startTime > 0L) {
            qb.where(PhoneCallDao.Properties.Date.ge(startTime));
        }
        if (endTime > 0L) {
            qb.where(PhoneCallDao.Properties.Date.lt(endTime));
        }
        return qb;
    }

    /** flag selects sent (true) or unsent (false) calls, removeType drops (true) or keeps only (false) taken calls. */
    public static List<PhoneCall> applyFlags(List<PhoneCall> list, Boolean flag, Boolean removeType) {
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCall call : nonNull(list)) {
            if (flag != null && flag != isSent(call)) {
                continue;
            }
            boolean taken = PhoneTextUtils.unboxInt(call.getIsTakeAway(), 0) > 0;
            if (removeType != null && removeType == taken) {
                continue;
            }
            data.add(call);
        }
        return data;
    }

    public PhoneCall callByUuid(String uuid) {
        if (PhoneTextUtils.isBlank(uuid)) {
            return null;
        }
        return callQuery().where(PhoneCallDao.Properties.Uuid.eq(uuid)).orderDesc(PhoneCallDao.Properties.Id).limit(1).unique();
    }

    /** Stores the call, replacing the row of the same uuid when there is one. */
    public long putCall(PhoneCall call) {
        if (call.getId() == null || call.getId() <= 0L) {
            call.setId(null);
            PhoneCall stored = callByUuid(call.getUuid());
            if (stored != null) {
                call.setId(stored.getId());
            }
        }
        // A prestored number joins no send group until it is sent (it has no send type yet).
        if (call.getGroupUuid() == null && call.getUuid() != null && call.getDate() != null && call.getPrestoreGroupId() <= 0L) {
            PhoneCallGrouper.assignGroup(call, this);
        }
        return calls().insertOrReplace(call);
    }

    // ---- BaseDao ----

    @Override
    public String generateUuid(long time, String suffix) {
        UserEntity user = loadUser();
        return buildFlowCode(time, user != null ? user.getId() : 0L, suffix);
    }

    @Override
    public String getLabel(String key) {
        Dictionary dictionary = findDictionary(key);
        return dictionary != null ? dictionary.getCodeName() : key;
    }

    @Override
    public String getDisplayLabel(long id, String type) {
        Dictionary dictionary = session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.Type.eq(type),
                DictionaryDao.Properties.Code.eq(String.valueOf(id))).limit(1).unique();
        return dictionary != null ? dictionary.getCodeName() : "";
    }

    // ---- caches ----

    @Override
    public List<PhoneCache> loadPhoneCaches(String key) {
        return session.getPhoneCacheDao().queryBuilder().where(PhoneCacheDao.Properties.CacheType.eq(key))
                .orderAsc(PhoneCacheDao.Properties.CacheTime).list();
    }

    @Override
    public void savePhoneCaches(long startPosition, List<PhoneCache> caches) {
        for (PhoneCache cache : nonNull(caches)) {
            cache.setGroupId(startPosition);
        }
        session.getPhoneCacheDao().insertOrReplaceInTx(nonNull(caches));
    }

    @Override
    public void replacePhoneCaches(long cacheId, List<PhoneCache> phoneCaches) {
        savePhoneCaches(cacheId, phoneCaches);
    }

    @Override
    public void deletePhoneCache(long cacheId) {
        session.getPhoneCacheDao().deleteByKey(cacheId);
    }

    @Override
    public long savePhoneCache(PhoneCache cache) {
        return session.getPhoneCacheDao().insertOrReplace(cache);
    }

    @Override
    public long countPhoneCaches(String cacheType) {
        return session.getPhoneCacheDao().queryBuilder().where(PhoneCacheDao.Properties.CacheType.eq(cacheType)).count();
    }

    @Override
    public void clearByNumber(String number) {
        session.getPhoneCacheDao().queryBuilder().where(PhoneCacheDao.Properties.CacheType.eq(number)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void clearCacheTable() {
        session.getPhoneCacheDao().deleteAll();
    }

    @Override
    public void clearClientCache() {
        session.getPhoneCacheDao().deleteAll();
        session.clear();
    }

    // ---- companies and dictionary ----

    public static Company toCompany(CompanyEntity entity) {
        return new Company(entity.getId() > 0L ? entity.getId() : null, entity.getName(), entity.getCompanyType());
    }

    @Override
    public void saveCompany(CompanyEntity company, boolean flag) {
        if (company == null) {
            return;
        }
        if (flag && !PhoneTextUtils.isBlank(company.getName())) {
            session.getCompanyDao().queryBuilder().where(CompanyDao.Properties.Name.eq(company.getName())).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        session.getCompanyDao().insertOrReplace(toCompany(company));
    }

    @Override
    public void saveCompanies(ArrayList<CompanyEntity> companies) {
        List<Company> list = new ArrayList<>();
        for (CompanyEntity entity : nonNull(companies)) {
            if (entity != null) {
                list.add(toCompany(entity));
            }
        }
        session.getCompanyDao().insertOrReplaceInTx(list);
    }

    @Override
    public List<Company> findCompaniesByParent(long id) {
        return session.getCompanyDao().queryBuilder().where(CompanyDao.Properties.CompanyType.eq(id)).list();
    }

    @Override
    public Company findCompanyByName(String name) {
        return session.getCompanyDao().queryBuilder().where(CompanyDao.Properties.Name.eq(name)).limit(1).unique();
    }

    @Override
    public void deleteCompanyById(long companyId) {
        session.getCompanyDao().deleteByKey(companyId);
    }

    public static Dictionary toDictionary(CompanyTypeEntity entity) {
        return new Dictionary(entity.getId() > 0L ? entity.getId() : null, "COMPANY_TYPE", String.valueOf(entity.getId()), entity.getType());
    }

    @Override
    public void saveCompanyType(CompanyTypeEntity companyType, boolean flag) {
        if (companyType == null) {
            return;
        }
        if (flag) {
            session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.CodeName.eq(companyType.getType())).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        session.getDictionaryDao().insertOrReplace(toDictionary(companyType));
    }

    @Override
    public void saveCompanyTypes(ArrayList<CompanyTypeEntity> companyTypes) {
        List<Dictionary> list = new ArrayList<>();
        for (CompanyTypeEntity entity : nonNull(companyTypes)) {
            if (entity != null) {
                list.add(toDictionary(entity));
            }
        }
        session.getDictionaryDao().insertOrReplaceInTx(list);
    }

    @Override
    public Dictionary findDictionary(String id) {
        return session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.Code.eq(id)).limit(1).unique();
    }

    @Override
    public Dictionary findDictionaryById(long id) {
        return session.getDictionaryDao().load(id);
    }

    @Override
    public Dictionary findDictionaryByName(String type) {
        return session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.CodeName.eq(type)).limit(1).unique();
    }

    @Override
    public List<Dictionary> loadDictionaries() {
        return session.getDictionaryDao().queryBuilder().orderAsc(DictionaryDao.Properties.Id).list();
    }

    /** The call of this uuid gets the state. */
    @Override
    public void updateCallStatus(String key, long status) {
        PhoneCall call = callByUuid(key);
        if (call != null) {
            call.setState((int) status);
            calls().update(call);
        }
    }

    /** A state name pushed by the server, read back by CallStateUtils.getPushStateName. */
    @Override
    public void saveStateName(String code, String name) {
        Dictionary dictionary = session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.Type.eq(STATE_TYPE),
                DictionaryDao.Properties.Code.eq(code)).limit(1).unique();
        if (dictionary == null) {
            dictionary = new Dictionary(null, STATE_TYPE, code, name);
        }
        dictionary.setCodeName(name);
        session.getDictionaryDao().insertOrReplace(dictionary);
    }

    @Override
    public int getCallTypeCode(String group) {
        Dictionary dictionary = findDictionaryByName(group);
        return dictionary != null ? toInt(dictionary.getCode(), -1) : -1;
    }

    @Override
    public String resolveName(String addressName) {
        Dictionary dictionary = findDictionary(addressName);
        return dictionary != null ? dictionary.getCodeName() : addressName;
    }

    // ---- user ----

    @Override
    public UserEntity getCurrentUser() {
        return loadUser();
    }

    @Override
    public UserEntity loadUser() {
        User user = session.getUserDao().queryBuilder().limit(1).unique();
        if (user == null) {
            return null;
        }
        user.__setDaoSession(session);
        return new UserEntity(user);
    }

    @Override
    public void saveUser(UserEntity user, boolean flag) {
        if (flag || user == null) {
            session.getUserDao().deleteAll();
        }
        if (user == null) {
            return;
        }
        AuthInfoEntity auth = user.getAuthInfo();
        String companyName = user.getCompany() != null ? user.getCompany().getName() : null;
        User row = new User(user.getId(), user.getClientId(), user.getAppSecret(), user.getBranchName(), user.getInformToken(),
                user.getPhone(), user.getName(), user.getNickName(), user.getHeadImgUrl(), user.getInviteCode(), user.getHasBuyVoice(),
                auth != null ? auth.isAuth() : null, auth != null ? auth.getName() : null, auth != null ? auth.getCertificationId() : null,
                auth != null ? auth.getBankId() : null, auth != null ? auth.getPhone() : null, companyName);
        session.getUserDao().insertOrReplace(row);
        if (user.getCompany() != null && !PhoneTextUtils.isBlank(companyName)) {
            saveCompany(user.getCompany(), true);
        }
    }

    // ---- addresses ----

    @Override
    public Address getDefaultAddress() {
        Address address = session.getAddressDao().queryBuilder().where(AddressDao.Properties.IsMine.eq(true))
                .orderDesc(AddressDao.Properties.WeightMark).limit(1).unique();
        if (address == null) {
            address = session.getAddressDao().queryBuilder().orderDesc(AddressDao.Properties.WeightMark).limit(1).unique();
        }
        return address;
    }

    @Override
    public List<Address> loadAddresses() {
        return session.getAddressDao().queryBuilder().orderDesc(AddressDao.Properties.WeightMark).orderDesc(AddressDao.Properties.SubTime).list();
    }

    @Override
    public Address findAddressById(long id) {
        return session.getAddressDao().load(id);
    }

    @Override
    public Address loadAddressOf(long userId) {
        return findAddressById(userId);
    }

    @Override
    public List<Address> findAddressesByName(String name) {
        if (PhoneTextUtils.isBlank(name)) {
            return session.getAddressDao().loadAll();
        }
        return session.getAddressDao().queryBuilder().whereOr(AddressDao.Properties.AliasName.like("%" + name + "%"),
                AddressDao.Properties.PlaceName.like("%" + name + "%")).list();
    }

    @Override
    public void saveAddress(Address address) {
        if (address != null) {
            session.getAddressDao().insertOrReplace(address);
        }
    }

    @Override
    public void saveAddressEntity(AddressEntity address) {
        if (address != null) {
            session.getAddressDao().insertOrReplace(new Address(address));
        }
    }

    @Override
    public void insertAddress(AddressEntity entity) {
        saveAddressEntity(entity);
    }

    @Override
    public void deleteAddressEntity(AddressEntity address) {
        if (address != null) {
            session.getAddressDao().deleteByKey(address.getDeliveryPlaceId());
        }
    }

    @Override
    public void deleteAddress(long addressId) {
        session.getAddressDao().deleteByKey(addressId);
    }

    @Override
    public void deleteAddressById(long addressId) {
        session.getAddressDao().deleteByKey(addressId);
    }

    @Override
    public void removeAddressGroup(long groupId) {
        deleteCallsByAddress(groupId);
        session.getAddressDao().deleteByKey(groupId);
    }

    @Override
    public long countAddresses() {
        return session.getAddressDao().count();
    }

    /** The list from the server replaces the stored addresses; ids holds the places that are the user's own. */
    @Override
    public void saveAddresses(List<AddressEntity> addresses, Set<Long> ids) {
        replaceAddresses(addresses, ids, true);
    }

    @Override
    public void replaceAddresses(List<AddressEntity> addresses, Set<Long> ids, boolean flag) {
        if (flag) {
            session.getAddressDao().deleteAll();
        }
        List<Address> list = new ArrayList<>();
        for (AddressEntity entity : nonNull(addresses)) {
            Address address = new Address(entity);
            if (ids != null) {
                address.setIsMine(ids.contains(entity.getDeliveryPlaceId()));
            }
            list.add(address);
        }
        session.getAddressDao().insertOrReplaceInTx(list);
    }

    public void applyStatus(DeliveryPlaceStatuEntity status, boolean checked) {
        if (status == null) {
            return;
        }
        Address address = findAddressById(status.getDeliveryPlaceId());
        if (address == null) {
            return;
        }
        address.setValid(status.isAuditPass() ? 1 : 0);
        if (checked) {
            address.setWeightMark(status.getWeightInt());
        }
        if (!PhoneTextUtils.isBlank(status.getPhone())) {
            address.setPhone(status.getPhone());
        }
        session.getAddressDao().update(address);
    }

    @Override
    public void saveDeliveryStatuses(List<DeliveryPlaceStatuEntity> statuses) {
        for (DeliveryPlaceStatuEntity status : nonNull(statuses)) {
            applyStatus(status, false);
        }
    }

    @Override
    public void saveDeliveryStatus(DeliveryPlaceStatuEntity status) {
        applyStatus(status, false);
    }

    @Override
    public void updateDeliveryPlace(DeliveryPlaceStatuEntity status, boolean checked) {
        applyStatus(status, checked);
    }

    @Override
    public void saveDeliveryPlace(DeliveryPlaceStatuEntity status, boolean checked) {
        applyStatus(status, checked);
    }

    @Override
    public void applyPlaceStatus(DeliveryPlaceStatuEntity entity) {
        applyStatus(entity, false);
    }

    @Override
    public void updatePlaceStatus(DeliveryPlaceStatuEntity entity, boolean flag) {
        applyStatus(entity, flag);
    }

    // ---- messages ----

    @Override
    public void saveMessage(Message message) {
        if (message != null) {
            session.getMessageDao().insertOrReplace(message);
        }
    }

    @Override
    public void saveMessages(List<Message> messages) {
        session.getMessageDao().insertOrReplaceInTx(nonNull(messages));
    }

    @Override
    public List<Message> loadAllMessages() {
        return session.getMessageDao().queryBuilder().orderDesc(MessageDao.Properties.Id).list();
    }

    @Override
    public List<Message> loadMessages() {
        return loadAllMessages();
    }

    @Override
    public List<Message> loadUnreadMessages() {
        return loadAllMessages();
    }

    @Override
    public Message findMessageById(long messageId) {
        return session.getMessageDao().load(messageId);
    }

    @Override
    public long countMessages() {
        return session.getMessageDao().count();
    }

    @Override
    public long countUnread() {
        return session.getMessageDao().count();
    }

    @Override
    public void clearMessageTable() {
        session.getMessageDao().deleteAll();
    }

    /** Saves a pushed message once; true when the same message was stored before. */
    @Override
    public boolean isCallRecorded(String number, String source, String recordId, int type) {
        String text = source != null ? source : "";
        if (session.getMessageDao().queryBuilder().where(MessageDao.Properties.Msg.eq(text)).count() > 0) {
            return true;
        }
        saveMessage(new Message(null, text));
        return false;
    }

    // ---- chat ----

    @Override
    public ChatContact saveChatContact(ChatContact contact) {
        session.getChatContactDao().insertOrReplace(contact);
        return contact;
    }

    @Override
    public ChatContact updateChatContact(ChatContact contact, boolean flag) {
        if (flag) {
            contact.setDate(System.currentTimeMillis());
        }
        return saveChatContact(contact);
    }

    @Override
    public List<ChatContact> loadChatContacts() {
        return session.getChatContactDao().queryBuilder().orderDesc(ChatContactDao.Properties.Date).list();
    }

    @Override
    public ChatContact findChatContact(long id) {
        return session.getChatContactDao().load(id);
    }

    @Override
    public ChatContact findChatContactById(long contactId) {
        return session.getChatContactDao().load(contactId);
    }

    @Override
    public ChatContact findChatContactByAccount(String from) {
        return session.getChatContactDao().queryBuilder().where(ChatContactDao.Properties.Account.eq(from)).limit(1).unique();
    }

    @Override
    public ChatContact findContactByNumber(String phoneNumber) {
        return findChatContactByAccount(phoneNumber);
    }

    @Override
    public void deleteChatContact(long contactId) {
        session.getChatMessageDao().queryBuilder().where(ChatMessageDao.Properties.ContactId.eq(contactId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session.getChatContactDao().deleteByKey(contactId);
        session.clear();
    }

    @Override
    public long insertChatMessage(ChatMessage message) {
        return session.getChatMessageDao().insert(message);
    }

    @Override
    public long saveChatMessageReturnId(ChatMessage message, boolean isIncoming) {
        message.setWayType(isIncoming ? "INPUT" : "OUTPUT");
        return session.getChatMessageDao().insertOrReplace(message);
    }

    @Override
    public List<ChatMessage> loadChatMessages(long contactId) {
        return session.getChatMessageDao().queryBuilder().where(ChatMessageDao.Properties.ContactId.eq(contactId))
                .orderAsc(ChatMessageDao.Properties.Date).list();
    }

    @Override
    public ChatMessage findChatMessage(long messageId) {
        return session.getChatMessageDao().load(messageId);
    }

    @Override
    public ChatMessage findChatMessageByUuid(String uuid) {
        return session.getChatMessageDao().queryBuilder().where(ChatMessageDao.Properties.Remark.eq(uuid)).limit(1).unique();
    }

    @Override
    public ChatMessage findChatMessageByAccount(String from) {
        return session.getChatMessageDao().queryBuilder().where(ChatMessageDao.Properties.Account.eq(from))
                .orderDesc(ChatMessageDao.Properties.Date).limit(1).unique();
    }

    /** True when a chat message of this uuid is stored; with flag the uuid is recorded for the next check. */
    @Override
    public boolean existsChatMessage(String uuid, boolean flag) {
        if (PhoneTextUtils.isBlank(uuid)) {
            return false;
        }
        boolean exists = findChatMessageByUuid(uuid) != null
                || session.getPhoneCacheDao().queryBuilder().where(PhoneCacheDao.Properties.CacheType.eq("CACHE_TYPE_CHAT"),
                PhoneCacheDao.Properties.Uuid.eq(uuid)).count() > 0;
        if (!exists && flag) {
            PhoneCache cache = new PhoneCache();
            cache.setUuid(uuid);
            cache.setCacheType("CACHE_TYPE_CHAT");
            cache.setCacheTime(System.currentTimeMillis());
            savePhoneCache(cache);
        }
        return exists;
    }

    @Override
    public void deleteChatMessage(long messageId) {
        session.getChatMessageDao().deleteByKey(messageId);
    }

    @Override
    public void clearChatTable() {
        session.getChatMessageDao().deleteAll();
        session.getChatContactDao().deleteAll();
    }

    /** An incoming chat push becomes a message of its sender's contact, which is made when missing. */
    @Override
    public void applyChatPush(ChatPushEntity push) {
        applyChatPushFlag(push, false);
    }

    @Override
    public void applyChatPushFlag(ChatPushEntity push, boolean read) {
        if (push == null || PhoneTextUtils.isBlank(push.getFrom()) || findChatMessageByUuid(push.getUuid()) != null) {
            return;
        }
        long date = !PhoneTextUtils.isBlank(push.getTime()) && DateUtils.parseDate(push.getTime()) != null
                ? DateUtils.parseDate(push.getTime()).getTime() : System.currentTimeMillis();
        ChatContact contact = findChatContactByAccount(push.getFrom());
        if (contact == null) {
            contact = new ChatContact();
            contact.setAccount(push.getFrom());
            contact.setUserName(push.getFrom());
            contact.setBindId(push.getLogUuid());
            contact.setRemark("wechat".equals(push.getSrc()) ? "wechat" : "sms");
        }
        contact.setDate(date);
        contact.setMessage(push.getContent());
        contact.setStatu(read ? "0" : "1");
        saveChatContact(contact);
        ChatMessage message = new ChatMessage(null, contact.getId(), push.getFrom(), push.getFrom(), contact.getHeader(), date,
                push.getContent(), "0", push.getUuid(), "text", "INPUT", push.getLogUuid());
        session.getChatMessageDao().insert(message);
    }

    @Override
    public void applyChatPushes(List<ChatPushEntity> pushes, ChatPushCallback callback) {
        for (ChatPushEntity push : nonNull(pushes)) {
            applyChatPush(push);
            if (callback != null) {
                callback.onSaved(push);
            }
        }
    }

    // ---- voip ----

    @Override
    public long insertVoipCall(VoipCall call) {
        return session.getVoipCallDao().insertOrReplace(call);
    }

    /** With flag only the calls whose number holds the given digits, otherwise all; newest first. */
    @Override
    public List<VoipCall> loadVoipCalls(String number, boolean flag) {
        QueryBuilder<VoipCall> qb = session.getVoipCallDao().queryBuilder();
        if (flag && !PhoneTextUtils.isBlank(number)) {
            qb.where(VoipCallDao.Properties.Phone.like("%" + number + "%"));
        }
        return qb.orderDesc(VoipCallDao.Properties.SendTime).list();
    }

    // ---- call groups ----

    public PhoneCallGroupEntity groupEntityOf(PhoneCallGroup group) {
        PhoneCallGroupEntity entity = new PhoneCallGroupEntity(group);
        entity.setAddress(findAddressById(group.getAddressId()));
        entity.addPhoneCallAll(findCallsByGroup(entity.getId()));
        return entity;
    }

    @Override
    public List<PhoneCallGroupEntity> loadPhoneCallGroups() {
        List<PhoneCallGroupEntity> list = new ArrayList<>();
        for (PhoneCallGroup group : session.getPhoneCallGroupDao().queryBuilder().orderDesc(PhoneCallGroupDao.Properties.Date).list()) {
            list.add(groupEntityOf(group));
        }
        return list;
    }

    @Override
    public List<PhoneCallGroupEntity> loadCallGroups() {
        return loadPhoneCallGroups();
    }

    @Override
    public GroupEntity loadLatestGroup() {
        PhoneCallGroup group = session.getPhoneCallGroupDao().queryBuilder().orderDesc(PhoneCallGroupDao.Properties.Date).limit(1).unique();
        return group != null && group.getDate() != null ? new GroupEntity(group) : null;
    }

    @Override
    public GroupEntity loadFirstGroup() {
        PhoneCallGroup group = session.getPhoneCallGroupDao().queryBuilder().orderAsc(PhoneCallGroupDao.Properties.Date).limit(1).unique();
        return group != null && group.getDate() != null ? new GroupEntity(group) : null;
    }

    /** Today's latest group. */
    @Override
    public GroupEntity loadCurrentGroup() {
        PhoneCallGroup group = session.getPhoneCallGroupDao().queryBuilder()
                .where(PhoneCallGroupDao.Properties.Date.ge(DateUtils.getTodayStart()))
                .orderDesc(PhoneCallGroupDao.Properties.Date).limit(1).unique();
        return group != null && group.getDate() != null ? new GroupEntity(group) : null;
    }

    @Override
    public long getGroupCount() {
        return session.getPhoneCallGroupDao().count();
    }

    @Override
    public void removeGroup(long groupId) {
        session.getPhonePrestoreGroupDao().deleteByKey(groupId);
    }

    /** A local prestore group goes with its numbers. */
    @Override
    public void deleteGroup(long groupId) {
        removeCallsByGroup(groupId);
        session.getPhonePrestoreGroupDao().deleteByKey(groupId);
    }

    @Override
    public void deleteGroupCalls(long groupId) {
        removeCallsByGroup(groupId);
    }

    @Override
    public void deleteCallsOfGroup(long groupId) {
        removeCallsByGroup(groupId);
    }

    @Override
    public void clearGroupTable() {
        session.getPhoneCallGroupDao().deleteAll();
    }

    @Override
    public void clearCallGroups() {
        session.getPhoneCallGroupDao().deleteAll();
        db.execSQL("UPDATE " + PhoneCallDao.TABLENAME + " SET " + PhoneCallDao.Properties.GroupId.columnName + " = ?", new Object[]{-1L});
        session.clear();
    }

    @Override
    public void updateGroupAddress(long groupId, long addressId) {
        PhoneCallGroup group = session.getPhoneCallGroupDao().load(groupId);
        if (group != null) {
            group.setAddressId(addressId);
            session.getPhoneCallGroupDao().update(group);
        }
        db.execSQL("UPDATE " + PhoneCallDao.TABLENAME + " SET " + PhoneCallDao.Properties.AddressID.columnName + " = ? WHERE "
                + PhoneCallDao.Properties.GroupId.columnName + " = ?", new Object[]{addressId, groupId});
        session.clear();
    }

    @Override
    public void setGroupFlag(long groupId, boolean flag) {
        PhoneCallGroup group = session.getPhoneCallGroupDao().load(groupId);
        if (group != null) {
            group.setDate(flag ? new Date() : group.getDate());
            session.getPhoneCallGroupDao().update(group);
        }
    }

    @Override
    public long countMergedGroups(long userId) {
        return session.getPhoneCallGroupDao().queryBuilder().where(PhoneCallGroupDao.Properties.AddressId.eq(userId)).count();
    }

    @Override
    public long countUnreadGroups(long groupId, boolean flag) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(groupId));
        if (flag) {
            inRange(qb, DateUtils.getTodayStart(), -1L);
        }
        return qb.where(PhoneCallDao.Properties.State.isNull()).count();
    }

    @Override
    public Long getGroupUnreadCount(long addressId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.State.isNull()).count();
    }

    // ---- calls: save and update ----

    @Override
    public void saveCalls(List<PhoneCall> calls) {
        for (PhoneCall call : nonNull(calls)) {
            putCall(call);
        }
    }

    @Override
    public void insertCalls(List<PhoneCall> calls) {
        saveCalls(calls);
    }

    @Override
    public void updateCalls(List<PhoneCall> calls) {
        calls().updateInTx(nonNull(calls));
    }

    @Override
    public void saveCall(PhoneCall call, boolean flag) {
        if (call == null) {
            return;
        }
        if (flag) {
            call.setDate(new Date());
        }
        putCall(call);
    }

    @Override
    public void insertCall(PhoneCall entity) {
        if (entity != null) {
            putCall(entity);
        }
    }

    @Override
    public void updatePhoneCall(PhoneCall call) {
        if (call != null) {
            calls().insertOrReplace(call);
        }
    }

    @Override
    public void updateCallSent(PhoneCall call, boolean sent) {
        if (call == null) {
            return;
        }
        if (sent && call.getState() == null) {
            call.setState(1);
        }
        putCall(call);
    }

    @Override
    public void saveCallEntity(PhoneCallEntity entity) {
        if (entity != null) {
            PhoneCall call = new PhoneCall(entity);
            boolean added = (call.getId() == null || call.getId() <= 0L) && callByUuid(call.getUuid()) == null;
            putCall(call);
            // The open screens' DatabaseReceiver reloads their lists on this. A new row comes as
            // TYPE_DELETE (onDelete), on which the send pages in single mode send a new pending
            // entry (group -2000) at once; a changed row comes as TYPE_UPDATE.
            Intent intent = new Intent(DatabaseReceiver.TYPE_KEY);
            intent.putExtra(DatabaseReceiver.TYPE_KEY, added ? DatabaseReceiver.TYPE_DELETE : DatabaseReceiver.TYPE_UPDATE);
            intent.putExtra(DatabaseReceiver.ITEM_GROUP_ID_KEY, call.getGroupId());
            intent.putExtra(DatabaseReceiver.ITEM_ID_KEY, call.getId());
            context.sendBroadcast(intent);
        }
    }

    @Override
    public void insertCallEntity(PhoneCallEntity entity) {
        saveCallEntity(entity);
    }

    @Override
    public void updateCallEntity(PhoneCallEntity entity) {
        saveCallEntity(entity);
    }

    /** Adds a sent call's number to the stored call of its uuid, which keeps its time, place and type; an unknown uuid is saved whole. */
    @Override
    public void appendCallEntity(PhoneCallEntity entity) {
        if (entity == null || callByUuid(entity.getUuid()) == null) {
            saveCallEntity(entity);
            return;
        }
        updateColumn(PhoneCallDao.Properties.Phone, entity.getPhoneNumber(), PhoneCallDao.Properties.Uuid, entity.getUuid());
    }

    @Override
    public void savePhoneCallEntities(List<PhoneCallEntity> entities) {
        for (PhoneCallEntity entity : nonNull(entities)) {
            saveCallEntity(entity);
        }
    }

    /** Saves the entities of one send; lastInGroup records the send as the latest group of its address. */
    @Override
    public void updatePhoneCallEntities(List<PhoneCallEntity> entities, boolean lastInGroup) {
        PhoneCall last = null;
        for (PhoneCallEntity entity : nonNull(entities)) {
            last = new PhoneCall(entity);
            putCall(last);
        }
        if (lastInGroup && last != null) {
            session.getPhoneCallGroupDao().insert(new PhoneCallGroup(new Date(), last.getAddressID()));
        }
        if (last != null) {
            // The open screens' DatabaseReceiver reloads their lists on this (the prestore send page
            // has no other cue after an import or scan).
            Intent intent = new Intent(DatabaseReceiver.TYPE_KEY);
            intent.putExtra(DatabaseReceiver.TYPE_KEY, DatabaseReceiver.TYPE_UPDATE);
            intent.putExtra(DatabaseReceiver.ITEM_GROUP_ID_KEY, last.getGroupId());
            intent.putExtra(DatabaseReceiver.ITEM_ID_KEY, last.getId());
            context.sendBroadcast(intent);
        }
    }

    /**
     * Puts calls to resend on the send page's pending list (group -2000) as new entries from
     * phoneFrom. A number already pending is left out; the numbers left out are returned.
     */
    @Override
    public List<String> extractNumbers(List<PhoneCallEntity> entities, String phoneFrom) {
        List<String> repeated = new ArrayList<>();
        List<PhoneCall> pending = loadCallsByGroup(-2000L);
        for (PhoneCallEntity entity : nonNull(entities)) {
            PhoneCall call = new PhoneCall(entity);
            boolean listed = false;
            for (PhoneCall other : pending) {
                listed |= call.getPhone() != null && call.getPhone().equals(other.getPhone())
                        && TextUtils.equals(call.getFlowCode(), other.getFlowCode());
            }
            if (listed) {
                repeated.add(call.getPhone());
                continue;
            }
            call.setId(null);
            call.setGroupId(-2000L);
            call.setPhoneFrom(phoneFrom);
            putCall(call);
            pending.add(call);
        }
        return repeated;
    }

    @Override
    public long insertFullCallRecord(String note, String id, long flag, String userId, long createTime, String nickname,
            String phone, String number, String prefix, String ref, String cdrId, boolean custEnabled) {
        PhoneCall call = new PhoneCall();
        call.setRemark(note);
        call.setUuid(id);
        call.setAddressID(flag);
        call.setPhoneFrom(userId);
        call.setDate(new Date(createTime));
        call.setMsg(nickname);
        call.setPhone(phone);
        call.setYdNum(number);
        call.setFlowCode(prefix);
        call.setFeedbackMsg(ref);
        call.setGroupUuid(cdrId);
        call.setFree(custEnabled);
        return putCall(call);
    }

    @Override
    public long saveCallRecord(long ownerId, long groupId, String number, Long startTime, Long endTime, Boolean flag, String note) {
        PhoneCall call = new PhoneCall();
        call.setAddressID(ownerId);
        call.setGroupId(groupId);
        call.setPhone(number);
        call.setDate(new Date(startTime != null ? startTime : System.currentTimeMillis()));
        call.setTakeAwayTime(endTime);
        call.setResendMark(flag);
        call.setRemark(note);
        return calls().insert(call);
    }

    @Override
    public void insertCallWithNote(long param1, long param2, long param3, String note) {
        saveCallRecord(param1, param2, null, param3, null, null, note);
    }

    @Override
    public void assignCallsToGroup(List<PhoneCall> calls, long groupId) {
        for (PhoneCall call : nonNull(calls)) {
            call.setGroupId(groupId);
        }
        saveCalls(calls);
    }

    @Override
    public void updateCallsByGroup(List<PhoneCall> calls, long groupId) {
        assignCallsToGroup(calls, groupId);
    }

    @Override
    public void assignCallsGroup(List<PhoneCall> calls, long groupId) {
        assignCallsToGroup(calls, groupId);
    }

    @Override
    public void updateCallsGroup(List<PhoneCall> calls, long groupId, int messageType) {
        for (PhoneCall call : nonNull(calls)) {
            call.setType(messageType);
        }
        assignCallsToGroup(calls, groupId);
    }

    @Override
    public void updateCallsOwner(List<PhoneCall> companyCallList, long codeId) {
        for (PhoneCall call : nonNull(companyCallList)) {
            call.setAddressID(codeId);
        }
        saveCalls(companyCallList);
    }

    @Override
    public void assignCallsAddress(List<PhoneCall> calls, AddressEntity address) {
        if (address != null) {
            updateCallsOwner(calls, address.getDeliveryPlaceId());
        }
    }

    public void updateColumn(Property set, Object value, Property where, Object key) {
        db.execSQL("UPDATE " + PhoneCallDao.TABLENAME + " SET " + set.columnName + " = ? WHERE " + where.columnName + " = ?",
                new Object[]{value, key});
        session.clear();
    }

    @Override
    public void updateCallOwner(long groupId, long newUserId) {
        updateColumn(PhoneCallDao.Properties.AddressID, newUserId, PhoneCallDao.Properties.GroupId, groupId);
    }

    @Override
    public void moveCallsBetweenGroups(long fromGroupId, long toGroupId) {
        updateColumn(PhoneCallDao.Properties.GroupId, toGroupId, PhoneCallDao.Properties.GroupId, fromGroupId);
    }

    @Override
    public void updateCallNote(long callId, String note, String userName) {
        ChatMessage message = session.getChatMessageDao().load(callId);
        if (message != null) {
            message.setStatu(note);
            if (userName != null) {
                message.setUserName(userName);
            }
            session.getChatMessageDao().update(message);
        }
    }

    @Override
    public void updateCallRemark(long id, String remark) {
        updateColumn(PhoneCallDao.Properties.Remark, remark, PhoneCallDao.Properties.Id, id);
    }

    @Override
    public void updatePhoneRemark(String phone, String remark) {
        updateColumn(PhoneCallDao.Properties.Remark, remark, PhoneCallDao.Properties.Phone, phone);
    }

    @Override
    public void updateNumberForName(String addressName, String callNumber) {
        updateColumn(PhoneCallDao.Properties.Phone, callNumber, PhoneCallDao.Properties.Remark, addressName);
    }

    @Override
    public void updateCallNumber(long callId, String callNumber) {
        updateColumn(PhoneCallDao.Properties.Phone, callNumber, PhoneCallDao.Properties.Id, callId);
    }

    @Override
    public void updateCallGroupId(long callId, long groupId) {
        updateColumn(PhoneCallDao.Properties.GroupId, groupId, PhoneCallDao.Properties.Id, callId);
    }

    @Override
    public void updatePhoneGroup(String phone, long groupId) {
        updateColumn(PhoneCallDao.Properties.GroupId, groupId, PhoneCallDao.Properties.Phone, phone);
    }

    /** Edits a scan-cache row (the id is the cache id). */
    @Override
    public void updateCallInfo(long id, String phone, String flowCode) {
        PhoneCache cache = session.getPhoneCacheDao().load(id);
        if (cache != null) {
            cache.setPhone(phone);
            cache.setFlowCode(flowCode);
            session.getPhoneCacheDao().update(cache);
        }
    }

    @Override
    public void updateCallAddressRemark(long callId, long addressId, String remark) {
        PhoneCall call = calls().load(callId);
        if (call != null) {
            call.setAddressID(addressId);
            call.setRemark(remark);
            calls().update(call);
        }
    }

    @Override
    public void updateCallsRemark(long addressId, long startTime, long endTime, String remark) {
        List<PhoneCall> list = inRange(callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId)), startTime, endTime).list();
        for (PhoneCall call : list) {
            call.setRemark(remark);
        }
        calls().updateInTx(list);
    }

    /** Null arguments leave their column as it is. */
    @Override
    public void updateCallsState(long addressId, long groupId, Integer state, String msg, Long time, Boolean flag, String remark) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId));
        if (groupId > 0L) {
            qb.where(PhoneCallDao.Properties.GroupId.eq(groupId));
        }
        List<PhoneCall> list = qb.list();
        for (PhoneCall call : list) {
            if (state != null) {
                call.setState(state);
            }
            if (msg != null) {
                call.setMsg(msg);
            }
            if (time != null) {
                call.setDate(new Date(time));
            }
            if (flag != null) {
                call.setResendMark(flag);
            }
            if (remark != null) {
                call.setRemark(remark);
            }
        }
        calls().updateInTx(list);
    }

    @Override
    public void updatePhoneCallEntity(long start, long end) {
        List<PhoneCall> list = inRange(callQuery(), start, end).list();
        for (PhoneCall call : list) {
            PhoneCallGrouper.assignCallGroup(call, this);
        }
        calls().updateInTx(list);
    }

    @Override
    public void updateCallFlags(List<String> ids, boolean flag) {
        markCalls(ids, flag);
    }

    /** Marks the calls of these uuids as resent (or not). */
    @Override
    public void markCalls(List<String> list, boolean flag) {
        List<PhoneCall> changed = new ArrayList<>();
        for (String uuid : nonNull(list)) {
            PhoneCall call = callByUuid(uuid);
            if (call != null) {
                call.setResendMark(flag);
                call.setResendTime(flag ? System.currentTimeMillis() : null);
                changed.add(call);
            }
        }
        calls().updateInTx(changed);
    }

    /** Calls sent before the cutoff and still without an answer are marked as timed out. */
    @Override
    public void markTimedOutCalls(long cutoff) {
        List<PhoneCall> list = callQuery().where(PhoneCallDao.Properties.Date.lt(cutoff),
                PhoneCallDao.Properties.Date.gt(cutoff - 1296000000L)).list();
        for (PhoneCall call : list) {
            CallStateUtils.applyCallStateUpdate(-404, call.getMsg(), call.getDate(), call);
            CallStateUtils.applySmsStateUpdate(-404, call.getSmsMsg(), call.getDate(), call);
            CallStateUtils.applyFlashStateUpdate(-404, call.getFlashMsg(), call.getDate(), call);
            CallStateUtils.applyWechatStateUpdate(-404, call.getWechatMsg(), call.getDate(), call);
            CallStateUtils.applyFinalStateUpdate(-404, call.getDate(), call);
        }
        calls().updateInTx(list);
    }

    @Override
    public void clearCallFlags() {
        db.execSQL("UPDATE " + PhoneCallDao.TABLENAME + " SET " + PhoneCallDao.Properties.ResendMark.columnName + " = ?", new Object[]{0});
        session.clear();
    }

    @Override
    public void resetSendState() {
        db.execSQL("UPDATE " + PhoneCallDao.TABLENAME + " SET " + PhoneCallDao.Properties.State.columnName + " = NULL WHERE "
                + PhoneCallDao.Properties.State.columnName + " = ?", new Object[]{0});
        session.clear();
    }

    // ---- calls: delete ----

    @Override
    public void deleteCallsBatch(List<PhoneCall> calls) {
        calls().deleteInTx(nonNull(calls));
    }

    @Override
    public void deleteCallList(List<PhoneCall> list) {
        deleteCallsBatch(list);
    }

    @Override
    public void deletePhoneCalls(List<PhoneCall> pendingCalls) {
        saveCalls(pendingCalls);
    }

    @Override
    public void deleteCall(PhoneCall call) {
        if (call != null && call.getId() != null) {
            calls().delete(call);
        }
    }

    @Override
    public void deleteCallById(long id) {
        calls().deleteByKey(id);
    }

    @Override
    public void removeCallsByGroup(long groupId) {
        groupQuery(groupId).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void removeCallsByName(long type) {
        callQuery().where(PhoneCallDao.Properties.Type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void deleteCallsByOwner(long ownerId) {
        deleteCallsByAddress(ownerId);
    }

    @Override
    public void deleteCallsByAddress(long addressId) {
        callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId)).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void clearAddressCalls(long addressId) {
        deleteCallsByAddress(addressId);
    }

    @Override
    public void deleteStaleCalls(long cutoff) {
        callQuery().where(PhoneCallDao.Properties.Date.lt(cutoff)).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    /** Calls older than 15 days are removed. */
    @Override
    public void purgeOldRecords() {
        deleteStaleCalls(System.currentTimeMillis() - 1296000000L);
    }

    @Override
    public void cleanupStaleData() {
        purgeOldRecords();
        clearByNumber("CACHE_TYPE_CHAT");
    }

    @Override
    public void clearSentRecords() {
        callQuery().where(PhoneCallDao.Properties.State.isNotNull()).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void clearDrafts() {
        callQuery().where(PhoneCallDao.Properties.State.isNull()).buildDelete().executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void clearAllCalls() {
        calls().deleteAll();
    }

    @Override
    public void clearCallTable() {
        calls().deleteAll();
    }

    /**
     * Deletes the call of each row given. An address's first row holds all the address's rows as
     * children (its select-all), so they are not deleted with it: the selection lists each row.
     */
    @Override
    public void deleteCallStateGroups(List<PhoneCallStateGroupEntity> list) {
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCallStateGroupEntity group : nonNull(list)) {
            if (group.getNowCall() != null) {
                data.add(group.getNowCall());
            }
        }
        for (PhoneCall call : data) {
            deleteCall(call);
        }
    }

    @Override
    public void saveCallStateGroups(List<PhoneCallStateGroupEntity> groups) {
        for (PhoneCallStateGroupEntity group : nonNull(groups)) {
            if (group.getNowCall() != null) {
                putCall(group.getNowCall());
            }
            for (PhoneCallStateGroupEntity child : nonNull(group.getChildList())) {
                if (child.getNowCall() != null) {
                    putCall(child.getNowCall());
                }
            }
        }
    }

    @Override
    public void updateCallStateGroups(List<PhoneCallStateGroupEntity> groups) {
        saveCallStateGroups(groups);
    }

    // ---- calls: queries ----

    @Override
    public List<PhoneCall> queryCallsByType(String callType, int limit) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.Type.eq(toInt(callType, -1))).orderDesc(PhoneCallDao.Properties.Date);
        return limit > 0 ? qb.limit(limit).list() : qb.list();
    }

    @Override
    public List<PhoneCall> listPhoneCalls() {
        return inRange(callQuery(), DateUtils.getTodayStart(), -1L).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadCallHistory() {
        return callQuery().orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadCallsWithRecordings() {
        return inRange(callQuery(), -1L, DateUtils.getTodayStart()).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadRecentCalls() {
        return callQuery().orderDesc(PhoneCallDao.Properties.Date).limit(100).list();
    }

    @Override
    public List<PhoneCall> findLatestCalls() {
        return inRange(callQuery(), DateUtils.getTodayStart(), -1L).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public PhoneCall findLatestCall() {
        return callQuery().orderDesc(PhoneCallDao.Properties.Date).limit(1).unique();
    }

    @Override
    public List<PhoneCall> loadCallsSince(long timestamp) {
        return callQuery().where(PhoneCallDao.Properties.Date.ge(timestamp)).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryCallsByPeriod(long startTime, long endTime) {
        return inRange(callQuery(), startTime, endTime).orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryCallsBetweenIds(long fromId, long toId) {
        return inRange(callQuery(), fromId, toId).orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryStateCallsBetween(long startTime, long endTime) {
        return inRange(callQuery().where(PhoneCallDao.Properties.State.isNotNull()), startTime, endTime)
                .orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryCallsInRange(String type, long startId, long endId, String filter1, String filter2) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.Type.eq(toInt(type, -1)),
                PhoneCallDao.Properties.Id.between(startId, endId));
        if (!PhoneTextUtils.isBlank(filter1)) {
            qb.where(PhoneCallDao.Properties.Phone.eq(filter1));
        }
        if (!PhoneTextUtils.isBlank(filter2)) {
            qb.where(PhoneCallDao.Properties.FlowCode.eq(filter2));
        }
        return qb.list();
    }

    /** Calls of a send type (param1) at an address (param2) in a group (startTime), between two times. */
    @Override
    public List<PhoneCall> queryCallsAdvanced(String param1, String param2, long startTime, long endTime, long type) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(PhoneTextUtils.parseLongOr(param2, -1)));
        if (startTime > 0L) {
            qb.where(PhoneCallDao.Properties.GroupId.eq(startTime));
        }
        inRange(qb, endTime, type);
        if (PhoneTextUtils.isDigitsOnly(param1)) {
            qb.where(PhoneCallDao.Properties.Type.eq(toInt(param1, -1)));
        }
        return qb.orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryCallsFiltered(Long ownerId, long startTime, long endTime, Boolean committed, Boolean risk) {
        QueryBuilder<PhoneCall> qb = callQuery();
        if (ownerId != null && ownerId > 0L) {
            qb.where(PhoneCallDao.Properties.AddressID.eq(ownerId));
        }
        return applyFlags(inRange(qb, startTime, endTime).orderDesc(PhoneCallDao.Properties.Date).list(), committed, risk);
    }

    @Override
    public List<PhoneCall> findCallsByStatus(long startTime, long endTime, Boolean risk) {
        return queryCallsFiltered(null, startTime, endTime, null, risk);
    }

    @Override
    public List<PhoneCall> queryCallsByOwner(long startTime, long endTime, Boolean committed) {
        return queryCallsFiltered(null, startTime, endTime, committed, null);
    }

    @Override
    public List<PhoneCall> queryCallsByGroupFilter(long startId, long endId, long groupId, Boolean committed, Boolean risk) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.GroupId.eq(groupId));
        return applyFlags(inRange(qb, startId, endId).orderDesc(PhoneCallDao.Properties.Date).list(), committed, risk);
    }

    @Override
    public List<PhoneCall> queryCallsFilteredById(long startId, long endId, long groupId, Boolean committed, Boolean risk) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.Id.between(startId, endId));
        if (groupId > 0L) {
            qb.where(PhoneCallDao.Properties.GroupId.eq(groupId));
        }
        return applyFlags(qb.list(), committed, risk);
    }

    /**
     * Calls of an address and time range, each kept as PhoneCallGrouper.matchesCallFilter keeps it:
     * flag true drops taken calls and false keeps only them; removeType true keeps only succeeded
     * calls and false only the others (the sent-batch detail's tabs).
     */
    @Override
    public List<PhoneCall> queryCalls(long addressId, long startTime, long endTime, Boolean flag, Boolean removeType) {
        List<PhoneCall> data = new ArrayList<>();
        for (PhoneCall call : queryCallsFiltered(addressId, startTime, endTime, null, null)) {
            if (PhoneCallGrouper.matchesCallFilter(call, flag, removeType)) {
                data.add(call);
            }
        }
        return data;
    }

    @Override
    public List<PhoneCall> queryCallsRaw(long addressId, long startTime, long endTime, Boolean flag, Boolean removeType) {
        return queryCallsFiltered(addressId, startTime, endTime, flag, removeType);
    }

    /** Calls of an address (0 for all) and time range, flag and removeType as in applyFlags. */
    @Override
    public List<PhoneCall> queryStateGroupCalls(Long addressId, long startTime, long endTime, Boolean flag, Boolean removeType) {
        return queryCallsFiltered(addressId, startTime, endTime, flag, removeType);
    }

    @Override
    public List<PhoneCallStateGroupEntity> queryCallStateGroups(long startCallTime, long endCallTime, long userId, Boolean remarks,
            Boolean isGroup) {
        return PhoneCallGrouper.buildStateGroups(queryCallsFiltered(startCallTime, endCallTime, userId, null, null), remarks, isGroup);
    }

    /** Calls of a number (a phone or its tail) from a time on, of a type (0 for all), newest first. */
    @Override
    public List<PhoneCall> queryCallsByNumber(String number, long ownerId, long startTime, int type, Boolean committed) {
        QueryBuilder<PhoneCall> qb = callQuery();
        if (!PhoneTextUtils.isBlank(number)) {
            qb.whereOr(PhoneCallDao.Properties.Phone.like("%" + number), PhoneCallDao.Properties.FlowCode.eq(number));
        }
        inRange(qb, ownerId, startTime);
        if (type > 0) {
            qb.limit(type);
        }
        return applyFlags(qb.orderDesc(PhoneCallDao.Properties.Date).list(), committed, null);
    }

    @Override
    public List<PhoneCall> queryCallsForRecords(String flowNo, long startTime, long endTime, String phone, String remark) {
        QueryBuilder<PhoneCall> qb = inRange(callQuery(), startTime, endTime);
        if (!PhoneTextUtils.isBlank(flowNo)) {
            qb.where(PhoneCallDao.Properties.FlowCode.eq(flowNo));
        }
        if (!PhoneTextUtils.isBlank(phone)) {
            qb.where(PhoneCallDao.Properties.Phone.like("%" + phone + "%"));
        }
        if (!PhoneTextUtils.isBlank(remark)) {
            qb.where(PhoneCallDao.Properties.Remark.like("%" + remark + "%"));
        }
        return qb.orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> queryCallsByNumbersInRange(String number, String otherNumber, long startTime, long endTime) {
        QueryBuilder<PhoneCall> qb = inRange(callQuery(), startTime, endTime);
        qb.whereOr(PhoneCallDao.Properties.Phone.eq(number), PhoneCallDao.Properties.Phone.eq(otherNumber));
        return qb.orderDesc(PhoneCallDao.Properties.Date).list();
    }

    /** Calls of an address after a call id, with a phone and a remark when given. */
    @Override
    public List<PhoneCall> queryCallsByRange(String remark, String phone, long addressId, long offset) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId),
                PhoneCallDao.Properties.Id.gt(offset));
        if (!PhoneTextUtils.isBlank(phone)) {
            qb.where(PhoneCallDao.Properties.Phone.eq(phone));
        }
        if (!PhoneTextUtils.isBlank(remark)) {
            qb.where(PhoneCallDao.Properties.Remark.eq(remark));
        }
        return qb.orderAsc(PhoneCallDao.Properties.Id).list();
    }

    public List<PhoneCall> userRange(long userId, String startDate, String endDate, long limit) {
        Date start = PhoneTextUtils.isBlank(startDate) ? null : DateUtils.parseDate(startDate);
        Date end = PhoneTextUtils.isBlank(endDate) ? null : DateUtils.parseDate(endDate);
        QueryBuilder<PhoneCall> qb = inRange(callQuery(), start != null ? start.getTime() : -1L, end != null ? end.getTime() : -1L);
        if (userId > 0L) {
            qb.where(PhoneCallDao.Properties.AddressID.eq(userId));
        }
        if (limit > 0L) {
            qb.limit((int) limit);
        }
        return qb.orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByUserAndDate(long userId, String startDate, String endDate) {
        return userRange(userId, startDate, endDate, 0L);
    }

    @Override
    public List<PhoneCall> queryCallsForPeriod(long userId, String startDate, String endDate) {
        return userRange(userId, startDate, endDate, 0L);
    }

    @Override
    public List<PhoneCall> queryCallsByUserRange(long userId, String startDate, String endDate, long limit) {
        return userRange(userId, startDate, endDate, limit);
    }

    @Override
    public List<PhoneCall> queryCallsByAddress(long addressId, String startDate, String endDate, long limit) {
        return userRange(addressId, startDate, endDate, limit);
    }

    @Override
    public PhoneCall findCallByUuid(String uuid) {
        return callByUuid(uuid);
    }

    @Override
    public long getCallIdByUuid(String uuid) {
        PhoneCall call = callByUuid(uuid);
        return call != null ? call.getId() : -1L;
    }

    @Override
    public PhoneCall findCallById(long id) {
        return calls().load(id);
    }

    /** The call of this id within a send group. */
    @Override
    public PhoneCall findCallByIds(long startId, long endId) {
        return callQuery().where(PhoneCallDao.Properties.GroupId.eq(startId), PhoneCallDao.Properties.Id.eq(endId)).limit(1).unique();
    }

    @Override
    public List<PhoneCall> findCallsByGroup(long groupId) {
        // Newest first, as the pages read row 0; calls saved together (one time) keep their order.
        return groupQuery(groupId).orderDesc(PhoneCallDao.Properties.Date).orderAsc(PhoneCallDao.Properties.Id).list();
    }

    @Override
    public List<PhoneCall> loadCallsByGroup(long groupId) {
        return findCallsByGroup(groupId);
    }

    @Override
    public List<PhoneCall> findPendingCallsByGroup(long groupId) {
        return groupQuery(groupId).where(PhoneCallDao.Properties.State.isNull()).list();
    }

    @Override
    public List<PhoneCall> findCallsByUser(long userId) {
        return findCallsByOwner(userId);
    }

    @Override
    public List<PhoneCall> loadCallsByOwner(long ownerId) {
        return findCallsByOwner(ownerId);
    }

    @Override
    public List<PhoneCall> findCallsByOwner(long ownerId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(ownerId)).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    /** Today's calls of the address. */
    @Override
    public List<PhoneCall> findCallsByCompany(long companyId) {
        return inRange(callQuery().where(PhoneCallDao.Properties.AddressID.eq(companyId)), DateUtils.getTodayStart(), -1L)
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadCallsByTask(long taskId) {
        return callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.eq(taskId)).orderAsc(PhoneCallDao.Properties.Id).list();
    }

    @Override
    public List<PhoneCall> findCallsByOwnerAndNumber(long ownerId, String number) {
        return callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.eq(ownerId), PhoneCallDao.Properties.Phone.eq(number))
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByAddressAndPhone(long addressId, String phone) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.Phone.eq(phone))
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByPhone(String number) {
        return callQuery().where(PhoneCallDao.Properties.Phone.eq(number)).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadCallsForNumber(String number) {
        return findCallsByPhone(number);
    }

    @Override
    public List<PhoneCall> findCallsByPhoneNumber(String phone) {
        return findCallsByPhone(phone);
    }

    @Override
    public List<PhoneCall> loadCallsByFlag(String number, boolean flag) {
        return applyFlags(findCallsByPhone(number), flag, null);
    }

    @Override
    public List<PhoneCall> findCallsByPhoneFuzzy(String phone, boolean flag) {
        return callQuery().where(PhoneCallDao.Properties.Phone.like((flag ? "" : "%") + (phone == null ? "" : phone) + "%"))
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByPhoneLike(String keyword) {
        return findCallsByPhoneFuzzy(keyword, false);
    }

    /**
     * Calls whose phone starts with the digits, on the day picked in the resend screen's date
     * options: index 2 to 7 is 1 to 6 days ago, a lower index takes every day.
     */
    @Override
    public List<PhoneCall> findCallsByPhonePrefix(String phone, int dateIndex) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.Phone.like(phone + "%"));
        if (dateIndex >= 2) {
            inRange(qb, DateUtils.getDayStart(dateIndex - 1), DateUtils.getDayStart(dateIndex - 2));
        }
        return qb.orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByContact(String name) {
        return callQuery().where(PhoneCallDao.Properties.Remark.like("%" + name + "%")).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsByName(String name) {
        return findCallsByContact(name);
    }

    @Override
    public List<PhoneCall> findCallsByAddress(String addressName) {
        List<PhoneCall> list = new ArrayList<>();
        for (Address address : findAddressesByName(addressName)) {
            list.addAll(findCallsByOwner(address.getId()));
        }
        return list;
    }

    public QueryBuilder<PhoneCall> keyword(String keyword) {
        QueryBuilder<PhoneCall> qb = callQuery();
        if (!PhoneTextUtils.isBlank(keyword)) {
            qb.whereOr(PhoneCallDao.Properties.Phone.like("%" + keyword + "%"), PhoneCallDao.Properties.FlowCode.like("%" + keyword + "%"),
                    PhoneCallDao.Properties.YdNum.like("%" + keyword + "%"), PhoneCallDao.Properties.Remark.like("%" + keyword + "%"));
        }
        return qb;
    }

    @Override
    public List<PhoneCall> findCallsByKeyword(String keyword) {
        return keyword(keyword).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findTodayCallsByKeyword(String keyword) {
        return inRange(keyword(keyword), DateUtils.getTodayStart(), -1L).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    public QueryBuilder<PhoneCall> byKey(long addressId, String phone, String flowCode) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.Phone.eq(phone));
        if (!PhoneTextUtils.isBlank(flowCode)) {
            qb.where(PhoneCallDao.Properties.FlowCode.eq(flowCode));
        }
        return qb;
    }

    /** The resent calls of one phone and flow code at the address, oldest first. */
    @Override
    public List<PhoneCall> findCallsByKey(long addressId, String phone, String flowCode) {
        return byKey(addressId, phone, flowCode).where(PhoneCallDao.Properties.ResendMark.eq(true)).orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findTodayCallsByKey(long addressId, String phone, String flowCode) {
        return inRange(byKey(addressId, phone, flowCode).where(PhoneCallDao.Properties.ResendMark.eq(true)), DateUtils.getTodayStart(), -1L)
                .orderAsc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findCallsSince(long addressId, String phone, String flowCode, long time) {
        return byKey(addressId, phone, flowCode).where(PhoneCallDao.Properties.Date.ge(time)).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findTodayCallsSince(long addressId, String phone, String flowCode, long time) {
        return inRange(byKey(addressId, phone, flowCode).where(PhoneCallDao.Properties.Date.ge(time)), DateUtils.getTodayStart(), -1L)
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public boolean containsFlowCode(long addressId, String flowCode) {
        return inRange(callQuery().where(PhoneCallDao.Properties.FlowCode.eq(flowCode)), addressId, -1L).count() > 0;
    }

    /** A new uuid from the time, the user and a seed (such as a flow code or an index). */
    @Override
    public String buildFlowCode(long callTime, long addressId, String remark) {
        String seed = addressId + "|" + callTime + "|" + remark;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    @Override
    public List<PhoneCall> loadCallsInProgress() {
        return callQuery().where(PhoneCallDao.Properties.State.eq(0)).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> loadPendingCalls() {
        return callQuery().where(PhoneCallDao.Properties.State.isNull()).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    /** Prestore numbers that the server does not hold yet, group by group. */
    @Override
    public List<PhoneCall> loadDraftCalls() {
        return callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.gt(0L), PhoneCallDao.Properties.PrestoreToServer.le(0L))
                .orderAsc(PhoneCallDao.Properties.PrestoreGroupId, PhoneCallDao.Properties.Id).list();
    }

    @Override
    public List<PhoneCall> loadDialingCalls() {
        return loadCallsInProgress();
    }

    @Override
    public List<PhoneCall> loadUnsentCalls() {
        // Numbers taken in on the send page stay in its pending group (-2000) until they are sent.
        return loadCallsByGroup(-2000L);
    }

    @Override
    public List<PhoneCall> loadFailedCalls() {
        return failedOf(loadCallHistory());
    }

    @Override
    public List<PhoneCall> loadStatedCalls() {
        return callQuery().where(PhoneCallDao.Properties.State.isNotNull()).orderDesc(PhoneCallDao.Properties.Date).list();
    }

    /** Calls of prestore groups that the server already holds. */
    @Override
    public List<PhoneCall> loadUploadedCalls() {
        return callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.gt(0L), PhoneCallDao.Properties.PrestoreToServer.gt(0L)).list();
    }

    @Override
    public List<PhoneCall> findUnsentCalls(long addressId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.State.isNull())
                .orderDesc(PhoneCallDao.Properties.Date).list();
    }

    @Override
    public List<PhoneCall> findSentCalls(long addressId) {
        return succeededOf(findCallsByOwner(addressId));
    }

    @Override
    public List<PhoneCall> findFailedCalls(long addressId) {
        return failedOf(findCallsByOwner(addressId));
    }

    /** True when a prestore group has this name. */
    @Override
    public boolean isNumberRegistered(String phoneNumber) {
        return session.getPhonePrestoreGroupDao().queryBuilder().where(PhonePrestoreGroupDao.Properties.Name.eq(phoneNumber)).count() > 0;
    }

    @Override
    public boolean existsPhoneCall(String recordId) {
        return callQuery().where(PhoneCallDao.Properties.Phone.eq(recordId)).count() > 0;
    }

    /**
     * The number was sent at or after since (PhoneCallPresenter2.isRecentlyCalled); a call still on
     * the input list (-2000) was not, applySendResults takes each sent call off it.
     */
    @Override
    public boolean hasCallWithNumber(String number, long since) {
        return callQuery().where(PhoneCallDao.Properties.Phone.eq(number), PhoneCallDao.Properties.Date.ge(since),
                PhoneCallDao.Properties.GroupId.notEq(-2000L)).count() > 0;
    }

    /** The number is already in the prestore group (PrestoreService.isPhoneRepeated). */
    @Override
    public boolean hasCallForOwner(long uid, String phone) {
        return callQuery().where(PhoneCallDao.Properties.Phone.eq(phone), PhoneCallDao.Properties.PrestoreGroupId.eq(uid)).count() > 0;
    }

    @Override
    public boolean isNumberBlocked(String number) {
        Dictionary dictionary = session.getDictionaryDao().queryBuilder().where(DictionaryDao.Properties.Type.eq("BLACKLIST"),
                DictionaryDao.Properties.Code.eq(number)).limit(1).unique();
        return dictionary != null;
    }

    @Override
    public boolean isCallSynced(String id, boolean requireSync) {
        PhoneCall call = callByUuid(id);
        return call != null && (!requireSync || isSent(call));
    }

    // ---- counts ----

    @Override
    public long countPendingCalls() {
        return callQuery().where(PhoneCallDao.Properties.State.isNull()).count();
    }

    @Override
    public long countPendingCalls(long addressId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.State.isNull()).count();
    }

    @Override
    public long getPendingCount() {
        return countPendingCalls();
    }

    @Override
    public long countUnsyncedCalls() {
        return countPendingCalls();
    }

    @Override
    public Long countUnsentCalls() {
        return countPendingCalls();
    }

    @Override
    public long countUnsentByGroup(long groupId) {
        return groupQuery(groupId).where(PhoneCallDao.Properties.State.isNull()).count();
    }

    @Override
    public long countSentForGroup(long groupId) {
        return groupQuery(groupId).where(PhoneCallDao.Properties.State.isNotNull()).count();
    }

    @Override
    public long countCallsByGroup(long groupId) {
        return groupQuery(groupId).count();
    }

    @Override
    public long countByGroup(long groupId) {
        return countCallsByGroup(groupId);
    }

    @Override
    public long countCallsForCompany(long companyId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(companyId)).count();
    }

    @Override
    public long countByAddress(long addressId) {
        return countCallsByGroup(addressId);
    }

    @Override
    public long countCallsBetween(long ownerId, long groupId, String extId) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.AddressID.eq(ownerId), PhoneCallDao.Properties.GroupId.eq(groupId));
        if (!PhoneTextUtils.isBlank(extId)) {
            qb.where(PhoneCallDao.Properties.FlowCode.eq(extId));
        }
        return qb.count();
    }

    @Override
    public long countCallsByNumber(String number) {
        return callQuery().where(PhoneCallDao.Properties.Phone.eq(number)).count();
    }

    @Override
    public long countByPhone(String phone) {
        return countCallsByNumber(phone);
    }

    @Override
    public long countCallsByUser(String number, long startTime, long endTime) {
        return countCallsByPhoneInRange(number, startTime, endTime);
    }

    @Override
    public long countCallsByPhoneInRange(String phone, long startTime, long endTime) {
        return inRange(callQuery().where(PhoneCallDao.Properties.Phone.eq(phone)), startTime, endTime).count();
    }

    @Override
    public long countUnreadCallsByName() {
        return callQuery().where(PhoneCallDao.Properties.State.isNull(), PhoneCallDao.Properties.Remark.isNotNull()).count();
    }

    @Override
    public long countAllCalls() {
        return calls().count();
    }

    @Override
    public long countCalls() {
        return calls().count();
    }

    @Override
    public long getRowCount() {
        return calls().count();
    }

    @Override
    public long getTotalCount() {
        return calls().count();
    }

    @Override
    public long getCurrentRowId() {
        return getMaxId();
    }

    @Override
    public long getMaxId() {
        PhoneCall call = callQuery().orderDesc(PhoneCallDao.Properties.Id).limit(1).unique();
        return call != null ? call.getId() : 0L;
    }

    @Override
    public long getLatestId() {
        return getMaxId();
    }

    @Override
    public long getFirstId() {
        PhoneCall call = callQuery().orderAsc(PhoneCallDao.Properties.Id).limit(1).unique();
        return call != null ? call.getId() : 0L;
    }

    @Override
    public long countRecordings() {
        return callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.gt(0L)).count();
    }

    @Override
    public long countDelivered() {
        return callQuery().where(PhoneCallDao.Properties.State.isNotNull()).count();
    }

    @Override
    public long countSent() {
        return succeededOf(loadStatedCalls()).size();
    }

    @Override
    public long countWaiting() {
        return callQuery().where(PhoneCallDao.Properties.IsTakeAway.eq(0)).count()
                + callQuery().where(PhoneCallDao.Properties.IsTakeAway.isNull()).count();
    }

    @Override
    public Long countFailedTotal() {
        return (long) failedOf(loadStatedCalls()).size();
    }

    @Override
    public long countFailedCalls(long addressId) {
        return findFailedCalls(addressId).size();
    }

    @Override
    public long countSuccessCalls(long addressId) {
        return findSentCalls(addressId).size();
    }

    @Override
    public long countSendingCalls(long addressId) {
        return callQuery().where(PhoneCallDao.Properties.AddressID.eq(addressId), PhoneCallDao.Properties.State.eq(0)).count();
    }

    /** Files taken with the calls of the address. */
    @Override
    public long getCallDuration(long callId) {
        long sum = 0L;
        for (PhoneCall call : findCallsByOwner(callId)) {
            sum += call.getFileCount();
        }
        return sum;
    }

    @Override
    public long sumDuration(long groupId) {
        long sum = 0L;
        for (PhoneCall call : findCallsByGroup(groupId)) {
            sum += call.getFileCount();
        }
        return sum;
    }

    /** When the signed-in user's states were last synced. */
    @Override
    public long getLastSyncTime() {
        UserEntity user = loadUser();
        return FeatureFlags.getLong(SP_SYNC_TIME + (user != null ? user.getPhone() : ""), 0L);
    }

    @Override
    public void saveSyncTime(String phone, long time) {
        FeatureFlags.putLong(SP_SYNC_TIME + phone, time);
    }

    @Override
    public String buildCallSummary(long startTime, long endTime, String recordId) {
        List<PhoneCall> list = inRange(callQuery(), startTime, endTime).list();
        Map<String, Long> map = PhoneCallGrouper.countPackageStats(list, new HashMap<>());
        return (PhoneTextUtils.isBlank(recordId) ? "" : recordId + ":") + map.get("PACKGECOUNT_SUCCESS") + "/" + list.size();
    }

    @Override
    public List<RecentSendCountEntity> loadRecentSendCounts() {
        List<RecentSendCountEntity> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            List<PhoneCall> calls = queryCallsByPeriod(DateUtils.getDayStart(i), DateUtils.getDayEnd(i));
            if (calls.isEmpty()) {
                continue;
            }
            Map<String, Long> map = PhoneCallGrouper.countPackageStats(calls, new HashMap<>());
            RecentSendCountEntity entity = new RecentSendCountEntity();
            entity.setDateTime(new Date(DateUtils.getDayStart(i)));
            entity.setSuccessCount(map.get("PACKGECOUNT_SUCCESS"));
            entity.setFailedCount(map.get("PACKGECOUNT_FAILED"));
            entity.setTotalCount(entity.getSuccessCount() + entity.getFailedCount());
            list.add(entity);
        }
        return list;
    }

    /** Records of a four-digit phone tail; flag limits them to today. */
    @Override
    public RecordListEntity loadRecordList(String keyword, Boolean flag) {
        QueryBuilder<PhoneCall> qb = callQuery().where(PhoneCallDao.Properties.Phone.like("%" + keyword));
        if (flag != null && flag) {
            inRange(qb, DateUtils.getTodayStart(), -1L);
        }
        List<RecordEntity> records = PhoneCallGrouper.flattenCallRecords(qb.orderDesc(PhoneCallDao.Properties.Date).list(), this);
        RecordListEntity entity = new RecordListEntity();
        entity.setRecords(records);
        entity.setTotalPage(1);
        return entity;
    }

    // ---- resend ----

    /** The next resend uuid of the group the uuid belongs to: groupUuid_R(n+1). */
    @Override
    public ResendUuidEntity findResendUuid(String uuid) {
        String groupUuid = PhoneCallGrouper.normalizeUuid(uuid, this);
        int index = 0;
        for (PhoneCall call : callQuery().where(PhoneCallDao.Properties.GroupUuid.eq(groupUuid)).list()) {
            index = Math.max(index, PhoneTextUtils.unboxInt(call.getGroupIndex(), 0));
        }
        ResendUuidEntity entity = new ResendUuidEntity();
        entity.setGroupUuid(groupUuid);
        entity.setGroupIndex(index + 1);
        entity.setResendUuid(groupUuid + "_R" + (index + 1));
        return entity;
    }

    /** Stores the resent calls; the call each replaces (uuidOld) gets the resend mark, or loses it when result is false. */
    @Override
    public void saveResendEntities(List<PhoneCallResendEntity> entities, boolean flag) {
        for (PhoneCallResendEntity entity : nonNull(entities)) {
            PhoneCall old = callByUuid(entity.getUuidOld());
            if (old != null) {
                old.setResendMark(flag);
                old.setResendTime(System.currentTimeMillis());
                calls().update(old);
            }
            PhoneCall call = new PhoneCall();
            call.setPhone(entity.getPhone());
            call.setAddressID(entity.getAddressID());
            call.setFlowCode(entity.getFlowCode());
            call.setType(entity.getType());
            call.setUuid(entity.getUuid());
            call.setPhoneFrom(entity.getPhoneFrom());
            call.setGroupUuid(entity.getGroupUuid());
            call.setGroupIndex(entity.getGroupIndex());
            call.setDate(new Date());
            call.setYdNum(old != null ? old.getYdNum() : null);
            call.setGroupId(old != null ? old.getGroupId() : -1L);
            putCall(call);
        }
    }

    @Override
    public void saveResendCalls(List<PhoneCallResendEntity> repeatItemList, boolean result) {
        saveResendEntities(repeatItemList, result);
    }

    // ---- send results and pushes ----

    /** Each response gives its call (by uuid, else by uuidOld) its message type, sent state, the send's place and its sender, and takes it off the input list. */
    @Override
    public void applySendResults(List<SendRespEntity> results, long addressId, boolean isGroupEnable, String phoneFrom) {
        List<PhoneCall> changed = new ArrayList<>();
        for (SendRespEntity resp : nonNull(results)) {
            PhoneCall call = callByUuid(resp.getUuid());
            if (call == null) {
                call = callByUuid(resp.getUuidOld());
                if (call != null) {
                    call.setUuid(resp.getUuid());
                }
            }
            if (call == null) {
                continue;
            }
            call.setType(resp.getMessageType());
            if (call.getState() == null) {
                call.setState(0);
            }
            call.setAddressID(addressId);
            call.setGroupId(-1L);
            if (phoneFrom != null) {
                call.setPhoneFrom(phoneFrom);
            }
            changed.add(call);
        }
        calls().updateInTx(changed);
    }

    @Override
    public void saveSendResults(List<SendRespEntity> results, long groupId) {
        applySendResults(results, groupId, true, null);
    }

    @Override
    public void applySendResponses(List<SendRespEntity> responses, long addressId) {
        List<PhoneCall> changed = new ArrayList<>();
        for (SendRespEntity resp : nonNull(responses)) {
            PhoneCall call = callByUuid(resp.getUuid());
            if (call == null) {
                call = callByUuid(resp.getUuidOld());
            }
            if (call == null) {
                call = new PhoneCall();
                call.setPhone(resp.getTo());
                call.setDate(new Date());
            }
            call.setUuid(resp.getUuid());
            call.setAddressID(addressId);
            call.setType(resp.getMessageType());
            if (call.getState() == null) {
                call.setState(0);
            }
            changed.add(call);
        }
        saveCalls(changed);
    }

    /** A call state push: the call's state, final state, message and the time it was sent. */
    @Override
    public void applyCallPush(PhoneCallPushEntity push) {
        PhoneCall call = push != null ? callByUuid(push.getUuid()) : null;
        if (call == null) {
            return;
        }
        CallStateUtils.applyCallStateUpdate(push.getState(), CallStateUtils.getPushStateName(session.getDictionaryDao(), push), call.getDate(), call);
        CallStateUtils.applyFinalStateUpdate(push.getFinalState(), call.getDate(), call);
        calls().update(call);
    }

    @Override
    public void applyCallPushes(List<PhoneCallPushEntity> pushes) {
        for (PhoneCallPushEntity push : nonNull(pushes)) {
            applyCallPush(push);
        }
    }

    /** A send made from another device of the account is recorded here too. */
    @Override
    public void applySendPush(PhoneSendPushEntity push) {
        if (push == null || PhoneTextUtils.isBlank(push.getUuid())) {
            return;
        }
        PhoneCall call = callByUuid(push.getUuid());
        if (call == null) {
            call = new PhoneCall();
            call.setUuid(push.getUuid());
        }
        call.setPhone(push.getToPhone());
        call.setPhoneFrom(push.getFromPhone());
        call.setFlowCode(push.getFlowCode());
        call.setAddressID(push.getAddressId());
        call.setType(push.getMessageType());
        call.setDate(push.getSendTimeDate() != null ? push.getSendTimeDate() : new Date());
        if (call.getState() == null) {
            call.setState(0);
        }
        putCall(call);
    }

    @Override
    public void applySendPushes(List<PhoneSendPushEntity> pushes) {
        for (PhoneSendPushEntity push : nonNull(pushes)) {
            applySendPush(push);
        }
    }

    /** Taken (picked-up) pushes mark the calls of their uuid or group as taken. */
    @Override
    public void applyTakenPushes(List<TakenPushEntity> pushes, long orderId) {
        List<PhoneCall> changed = new ArrayList<>();
        for (TakenPushEntity push : nonNull(pushes)) {
            List<PhoneCall> list = new ArrayList<>();
            if (!PhoneTextUtils.isBlank(push.getUuid())) {
                PhoneCall call = callByUuid(push.getUuid());
                if (call != null) {
                    list.add(call);
                }
            }
            if (list.isEmpty() && !PhoneTextUtils.isBlank(push.getGroupUuid())) {
                list.addAll(callQuery().where(PhoneCallDao.Properties.GroupUuid.eq(push.getGroupUuid())).list());
            }
            for (PhoneCall call : list) {
                call.setIsTakeAway(push.getStatus() > 0 ? push.getStatus() : 1);
                call.setGroupTaken(call.getIsTakeAway());
                call.setTakeAwayTime(push.getTakeAwayTime() > 0L ? push.getTakeAwayTime() : orderId);
                call.setFileCount(push.getFileCount());
                changed.add(call);
            }
        }
        calls().updateInTx(changed);
    }

    /** States from the server list: an existing call (by uuid) is updated, a new one is stored. */
    @Override
    public void savePhoneStates(List<PhoneStateEntity> states) {
        savePhoneStatesWithCallback(states, null);
    }

    @Override
    public void updateCallStates(List<PhoneStateEntity> states) {
        savePhoneStatesWithCallback(states, null);
    }

    @Override
    public void syncStates(List<PhoneStateEntity> states, PhoneStateCallback callback) {
        savePhoneStatesWithCallback(states, callback == null ? null : new ProgressCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onProgress(int i) {
                callback.onProgress(i);
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Override
    public void savePhoneStatesWithCallback(List<PhoneStateEntity> states, ProgressCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        List<PhoneStateEntity> list = nonNull(states);
        int done = 0;
        int lastPercent = -1;
        PhoneCall preCall = null;
        db.beginTransaction();
        try {
            for (PhoneStateEntity state : list) {
                PhoneCall call = new PhoneCall(state);
                PhoneCall stored = callByUuid(state.getUuid());
                if (stored != null) {
                    // The stored call takes the news through the same rules as the pushes.
                    CallStateUtils.applyCallState(state, stored);
                    CallStateUtils.applySmsState(state, stored);
                    CallStateUtils.applyFlashState(state, stored);
                    CallStateUtils.applyWechatState(state, stored);
                    CallStateUtils.applyFinalState(state, stored);
                    stored.setIsTakeAway(call.getIsTakeAway());
                    stored.setTakeAwayTime(call.getTakeAwayTime());
                    stored.setFileCount(call.getFileCount());
                    if (stored.getAddressID() <= 0L) {
                        stored.setAddressID(call.getAddressID());
                    }
                    call = stored;
                }
                if (call.getDate() == null) {
                    call.setDate(new Date());
                }
                PhoneCallGrouper.assignGroupWithPrevious(call, preCall, this);
                calls().insertOrReplace(call);
                preCall = call;
                done++;
                int percent = done * 100 / list.size();
                if (callback != null && percent != lastPercent) {
                    lastPercent = percent;
                    callback.onProgress(percent);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** Voice call states pushed as a list: state and message of the call to the number, by time. */
    @Override
    public void saveCallStates(List<CallStateEntity> states) {
        List<PhoneCall> changed = new ArrayList<>();
        for (CallStateEntity state : nonNull(states)) {
            PhoneCall call = callQuery().where(PhoneCallDao.Properties.Phone.eq(state.getTo()))
                    .orderDesc(PhoneCallDao.Properties.Date).limit(1).unique();
            if (call != null) {
                call.setSmsState(toInt(state.getState(), 0));
                call.setSmsMsg(state.getMessage());
                changed.add(call);
            }
        }
        calls().updateInTx(changed);
    }

    @Override
    public void saveCallStateList(List<CallStateEntity> list) {
        saveCallStates(list);
    }

    @Override
    public void saveFlashStates(List<CallFlashStateEntity> states) {
        List<PhoneCall> changed = new ArrayList<>();
        for (CallFlashStateEntity state : nonNull(states)) {
            PhoneCall call = callByUuid(state.getUuid());
            if (call != null) {
                call.setFlashState(toInt(state.getState(), 0));
                call.setFlashMsg(state.getMsgType());
                changed.add(call);
            }
            // The call records (VoIP calls) carry the flash uuid of their call card.
            if (!PhoneTextUtils.isBlank(state.getUuid())) {
                for (VoipCall voipCall : session.getVoipCallDao().queryBuilder()
                        .where(VoipCallDao.Properties.FlashUuid.eq(state.getUuid())).list()) {
                    voipCall.setFlashStatu(String.valueOf(toInt(state.getState(), 0)));
                    voipCall.setFlashMsg(CallStateUtils.getFlashText(toInt(state.getState(), 0)));
                    session.getVoipCallDao().update(voipCall);
                }
            }
        }
        calls().updateInTx(changed);
    }

    @Override
    public void saveCallFlashStates(List<CallFlashStateEntity> list) {
        saveFlashStates(list);
    }

    // ---- prestore groups ----

    @Override
    public List<PhonePrestoreGroup> loadPrestoreGroups() {
        return session.getPhonePrestoreGroupDao().queryBuilder().orderDesc(PhonePrestoreGroupDao.Properties.Date).list();
    }

    @Override
    public List<PhonePrestoreGroup> loadPrestorePhoneGroups() {
        return loadPrestoreGroups();
    }

    @Override
    public List<PhonePrestoreGroup> loadAllPrestoreGroups() {
        return loadPrestoreGroups();
    }

    @Override
    public List<PhonePrestoreGroup> loadActivePrestoreGroups() {
        return session.getPhonePrestoreGroupDao().queryBuilder().where(PhonePrestoreGroupDao.Properties.IsMine.eq(true))
                .orderDesc(PhonePrestoreGroupDao.Properties.Date).list();
    }

    @Override
    public PhonePrestoreGroup loadPrestoreGroupById(long id) {
        return session.getPhonePrestoreGroupDao().load(id);
    }

    @Override
    public PhonePrestoreGroup findPrestoreGroup(long groupId) {
        return session.getPhonePrestoreGroupDao().queryBuilder().where(PhonePrestoreGroupDao.Properties.GroupId.eq(groupId)).limit(1).unique();
    }

    @Override
    public PhonePrestoreGroup findPrestoreGroupByOwner(long userId) {
        return session.getPhonePrestoreGroupDao().queryBuilder().where(PhonePrestoreGroupDao.Properties.AddressId.eq(userId))
                .orderDesc(PhonePrestoreGroupDao.Properties.Date).limit(1).unique();
    }

    public PhonePrestoreGroup toPrestoreGroup(PhonePrestoreGroupEntity group) {
        PhonePrestoreGroup row = group.getId() > 0L ? loadPrestoreGroupById(group.getId()) : findPrestoreGroup(group.getGroupId());
        if (row == null) {
            row = new PhonePrestoreGroup();
            row.setIsMine(true);
        }
        // A stored row keeps the server id, place and timed send the entity does not carry.
        if (row.getId() == null || group.getGroupId() > 0L) {
            row.setGroupId(group.getGroupId());
        }
        row.setName(group.getName());
        row.setDate(new Date(group.getDate() > 0L ? group.getDate() : System.currentTimeMillis()));
        if (row.getId() == null || group.getAddressId() > 0L) {
            row.setAddressId(group.getAddressId());
        }
        if (row.getId() == null || group.getSendTime() != null) {
            row.setSendTime(group.getSendTime());
            row.setDelayedSend(group.isDelaySend());
        }
        return row;
    }

    /** Stores the group and its calls; gives the row id. */
    @Override
    public long insertPrestoreGroup(PhonePrestoreGroupEntity group) {
        PhonePrestoreGroup row = toPrestoreGroup(group);
        long id = session.getPhonePrestoreGroupDao().insertOrReplace(row);
        for (PhoneCall call : nonNull(group.getPhonePrestore())) {
            call.setPrestoreGroupId(id);
            call.setAddressID(row.getAddressId());
            if (call.getDate() == null) {
                call.setDate(new Date());
            }
            putCall(call);
        }
        return id;
    }

    /** Saves the send page's pending list (-2000) as the group: its numbers join the group. */
    @Override
    public long updatePrestoreGroup(PhonePrestoreGroupEntity group) {
        if (group == null) {
            return -1L;
        }
        long id = insertPrestoreGroup(group);
        PhonePrestoreGroup row = loadPrestoreGroupById(id);
        List<PhoneCall> pending = loadUnsentCalls();
        for (PhoneCall call : pending) {
            call.setGroupId(-1L);
            call.setPrestoreGroupId(id);
            call.setAddressID(row.getAddressId());
        }
        calls().updateInTx(pending);
        return id;
    }

    /** The server's prestore groups replace those of the user, with their member calls. */
    @Override
    public void savePrestoreGroups(List<PrestoreGroupEntity> groups) {
        for (PrestoreGroupEntity group : nonNull(groups)) {
            long groupId = PhoneTextUtils.unboxLong(group.getGroupId(), -1);
            PhonePrestoreGroup row = findPrestoreGroup(groupId);
            PhoneCall first = nonNull(group.getMemberList()).isEmpty() ? null : callByUuid(group.getMemberList().get(0).getUuid());
            if (row == null && first != null && first.getPrestoreGroupId() > 0L) {
                row = loadPrestoreGroupById(first.getPrestoreGroupId());
            }
            if (row == null) {
                row = new PhonePrestoreGroup();
            }
            Date date = PhoneTextUtils.isBlank(group.getCreateTimeStr()) ? null : DateUtils.parseDate(group.getCreateTimeStr());
            row.setGroupId(groupId);
            row.setName(group.getName());
            row.setDate(date != null ? date : new Date());
            row.setAddressId(PhoneTextUtils.unboxLong(group.getAddressId(), -1));
            row.setSendTime(group.getFixAt());
            row.setDelayedSend(group.getFixMode() > 0);
            row.setSendType(group.getSendType());
            row.setResendType(group.getResendType());
            row.setIsMine(group.isMine());
            long id = session.getPhonePrestoreGroupDao().insertOrReplace(row);
            for (PrestoreGroupItemEntity item : nonNull(group.getMemberList())) {
                PhoneCall call = callByUuid(item.getUuid());
                if (call == null) {
                    call = new PhoneCall();
                    call.setUuid(item.getUuid());
                    call.setDate(row.getDate());
                }
                call.setPhone(item.getPhone());
                call.setFlowCode(item.getSn());
                call.setEntryType(item.getEntryType());
                call.setPrestoreGroupId(id);
                call.setAddressID(row.getAddressId());
                call.setPrestoreToServer(groupId);
                putCall(call);
            }
        }
    }

    /** A group the server has saved, with its members. */
    public void saveGroup(PrestoreGroupEntity group) {
        if (group != null) {
            savePrestoreGroups(Collections.singletonList(group));
        }
    }

    /** A pushed prestore entry: the number joins the group, which is made when missing (else takes the pushed name). */
    @Override
    public void applyPrestore(PrestorePushEntity push) {
        if (push == null) {
            return;
        }
        PhonePrestoreGroup row = findPrestoreGroup(push.getGroupId());
        if (row == null) {
            row = new PhonePrestoreGroup(null, push.getGroupId(), push.getName(), new Date(), push.getAddressId(), null, false, 0, 0, false);
            session.getPhonePrestoreGroupDao().insert(row);
        } else if (!PhoneTextUtils.isBlank(push.getName())) {
            row.setName(push.getName());
            row.setAddressId(push.getAddressId());
            session.getPhonePrestoreGroupDao().update(row);
        }
        if (PhoneTextUtils.isBlank(push.getPhone())) {
            return;
        }
        PhoneCall call = callByUuid(push.getUuid());
        if (call == null) {
            call = new PhoneCall();
            call.setUuid(PhoneTextUtils.isBlank(push.getUuid()) ? generateUuid(System.currentTimeMillis(), push.getSn()) : push.getUuid());
            call.setDate(new Date());
        }
        call.setPhone(push.getPhone());
        call.setFlowCode(push.getSn());
        call.setAddressID(push.getAddressId());
        call.setPrestoreGroupId(row.getId());
        call.setPrestoreToServer(push.getGroupId());
        putCall(call);
    }

    @Override
    public void applyPrestorePushes(List<PrestorePushEntity> pushes) {
        for (PrestorePushEntity push : nonNull(pushes)) {
            applyPrestore(push);
        }
    }

    /** A pushed removal: the number (or, without one, the whole group) leaves the prestore list. */
    @Override
    public void removePrestore(PrestorePushEntity push) {
        if (push == null) {
            return;
        }
        if (!PhoneTextUtils.isBlank(push.getUuid())) {
            deleteCall(callByUuid(push.getUuid()));
            return;
        }
        PhonePrestoreGroup row = findPrestoreGroup(push.getGroupId());
        if (row != null) {
            callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.eq(row.getId()), PhoneCallDao.Properties.State.isNull())
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            session.getPhonePrestoreGroupDao().delete(row);
            session.clear();
        }
    }

    // ---- resets ----

    /** Drops the prestore lists: their groups, their unsent numbers and the prestore cache. */
    @Override
    public void resetAll() {
        session.getPhonePrestoreGroupDao().deleteAll();
        callQuery().where(PhoneCallDao.Properties.PrestoreGroupId.gt(0L), PhoneCallDao.Properties.State.isNull()).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        clearByNumber(CACHE_TYPE_PRESTORE);
    }

    @Override
    public void releaseResources() {
        // Only groups the server already holds are replaced; a group still being added here keeps its row.
        session.getPhonePrestoreGroupDao().queryBuilder().where(PhonePrestoreGroupDao.Properties.IsMine.eq(true),
                PhonePrestoreGroupDao.Properties.GroupId.gt(0L)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        session.clear();
    }

    @Override
    public void resetCounters() {
        resetSendState();
    }

    @Override
    public void resetCallData() {
        clearCallTable();
        clearGroupTable();
    }

    @Override
    public void resetState() {
        session.clear();
    }

    @Override
    public void clearData() {
        clearAllData();
    }

    @Override
    public void clearAllRecords() {
        resetCallData();
    }

    /** Everything of the signed-in user: calls, groups, messages, chat, caches, prestore groups, places and the user. */
    @Override
    public void clearAllData() {
        clearCallTable();
        clearGroupTable();
        clearMessageTable();
        clearChatTable();
        clearCacheTable();
        session.getPhonePrestoreGroupDao().deleteAll();
        session.getVoipCallDao().deleteAll();
        session.getAddressDao().deleteAll();
        session.getUserDao().deleteAll();
        session.clear();
    }

    // ---- database upkeep ----

    @Override
    public void closeDatabase() {
        session.clear();
    }

    @Override
    public void releaseLocks() {
        session.clear();
    }

    @Override
    public void refreshData() {
        session.clear();
    }

    @Override
    public void flushAll() {
        session.clear();
    }

    @Override
    public void flushPendingWrites() {
        session.clear();
    }

    @Override
    public void optimizeDatabase() {
        db.execSQL("ANALYZE");
    }

    @Override
    public void vacuumDatabase() {
        db.execSQL("VACUUM");
    }

    /** The server holds no places for the user any more: the stored ones go. */
    @Override
    public void commitChanges() {
        session.getAddressDao().deleteAll();
    }

    @Override
    public void rollbackChanges() {
        session.clear();
    }
}
