package com.alvilix.lib.model.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One unit of work on the database: holds a DAO per entity, each cloned from the master's
 * config with the session's identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addressDaoConfig;
    private final DaoConfig chatContactDaoConfig;
    private final DaoConfig chatMessageDaoConfig;
    private final DaoConfig companyDaoConfig;
    private final DaoConfig dictionaryDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig phoneCacheDaoConfig;
    private final DaoConfig phoneCallDaoConfig;
    private final DaoConfig phoneCallGroupDaoConfig;
    private final DaoConfig phonePrestoreGroupDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig voipCallDaoConfig;

    private final AddressDao addressDao;
    private final ChatContactDao chatContactDao;
    private final ChatMessageDao chatMessageDao;
    private final CompanyDao companyDao;
    private final DictionaryDao dictionaryDao;
    private final MessageDao messageDao;
    private final PhoneCacheDao phoneCacheDao;
    private final PhoneCallDao phoneCallDao;
    private final PhoneCallGroupDao phoneCallGroupDao;
    private final PhonePrestoreGroupDao phonePrestoreGroupDao;
    private final UserDao userDao;
    private final VoipCallDao voipCallDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);
        chatContactDaoConfig = daoConfigMap.get(ChatContactDao.class).clone();
        chatContactDaoConfig.initIdentityScope(type);
        chatMessageDaoConfig = daoConfigMap.get(ChatMessageDao.class).clone();
        chatMessageDaoConfig.initIdentityScope(type);
        companyDaoConfig = daoConfigMap.get(CompanyDao.class).clone();
        companyDaoConfig.initIdentityScope(type);
        dictionaryDaoConfig = daoConfigMap.get(DictionaryDao.class).clone();
        dictionaryDaoConfig.initIdentityScope(type);
        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);
        phoneCacheDaoConfig = daoConfigMap.get(PhoneCacheDao.class).clone();
        phoneCacheDaoConfig.initIdentityScope(type);
        phoneCallDaoConfig = daoConfigMap.get(PhoneCallDao.class).clone();
        phoneCallDaoConfig.initIdentityScope(type);
        phoneCallGroupDaoConfig = daoConfigMap.get(PhoneCallGroupDao.class).clone();
        phoneCallGroupDaoConfig.initIdentityScope(type);
        phonePrestoreGroupDaoConfig = daoConfigMap.get(PhonePrestoreGroupDao.class).clone();
        phonePrestoreGroupDaoConfig.initIdentityScope(type);
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        voipCallDaoConfig = daoConfigMap.get(VoipCallDao.class).clone();
        voipCallDaoConfig.initIdentityScope(type);

        addressDao = new AddressDao(addressDaoConfig, this);
        chatContactDao = new ChatContactDao(chatContactDaoConfig, this);
        chatMessageDao = new ChatMessageDao(chatMessageDaoConfig, this);
        companyDao = new CompanyDao(companyDaoConfig, this);
        dictionaryDao = new DictionaryDao(dictionaryDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        phoneCacheDao = new PhoneCacheDao(phoneCacheDaoConfig, this);
        phoneCallDao = new PhoneCallDao(phoneCallDaoConfig, this);
        phoneCallGroupDao = new PhoneCallGroupDao(phoneCallGroupDaoConfig, this);
        phonePrestoreGroupDao = new PhonePrestoreGroupDao(phonePrestoreGroupDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        voipCallDao = new VoipCallDao(voipCallDaoConfig, this);

        registerDao(Address.class, addressDao);
        registerDao(ChatContact.class, chatContactDao);
        registerDao(ChatMessage.class, chatMessageDao);
        registerDao(Company.class, companyDao);
        registerDao(Dictionary.class, dictionaryDao);
        registerDao(Message.class, messageDao);
        registerDao(PhoneCache.class, phoneCacheDao);
        registerDao(PhoneCall.class, phoneCallDao);
        registerDao(PhoneCallGroup.class, phoneCallGroupDao);
        registerDao(PhonePrestoreGroup.class, phonePrestoreGroupDao);
        registerDao(User.class, userDao);
        registerDao(VoipCall.class, voipCallDao);
    }

    public void clear() {
        addressDaoConfig.clearIdentityScope();
        chatContactDaoConfig.clearIdentityScope();
        chatMessageDaoConfig.clearIdentityScope();
        companyDaoConfig.clearIdentityScope();
        dictionaryDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        phoneCacheDaoConfig.clearIdentityScope();
        phoneCallDaoConfig.clearIdentityScope();
        phoneCallGroupDaoConfig.clearIdentityScope();
        phonePrestoreGroupDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        voipCallDaoConfig.clearIdentityScope();
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    public ChatContactDao getChatContactDao() {
        return chatContactDao;
    }

    public ChatMessageDao getChatMessageDao() {
        return chatMessageDao;
    }

    public CompanyDao getCompanyDao() {
        return companyDao;
    }

    public DictionaryDao getDictionaryDao() {
        return dictionaryDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public PhoneCacheDao getPhoneCacheDao() {
        return phoneCacheDao;
    }

    public PhoneCallDao getPhoneCallDao() {
        return phoneCallDao;
    }

    public PhoneCallGroupDao getPhoneCallGroupDao() {
        return phoneCallGroupDao;
    }

    public PhonePrestoreGroupDao getPhonePrestoreGroupDao() {
        return phonePrestoreGroupDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public VoipCallDao getVoipCallDao() {
        return voipCallDao;
    }
}
