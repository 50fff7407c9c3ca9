/*
 * Holds one call record as a greenDAO entity. It can be built from a PhoneCallEntity, from a
 * PhoneStateEntity, or argument by argument through the full constructor. Once __setDaoSession
 * attaches a session, delete, refresh and update go through the cached PhoneCallDao. getAddress
 * loads the linked Address by addressID on demand and caches it against address__resolvedKey.
 * Equality and hashing rest on uuid and fall back to object identity when uuid is null. Display,
 * selection and list flags such as selected, labelMark or isBlackList are taken by no constructor
 * and change only through their setters.
 */
package com.alvilix.lib.model.dao;

import android.text.TextUtils;

import com.alvilix.lib.model.notification.PhoneCallEntity;
import com.alvilix.lib.model.notification.PhoneStateEntity;

import java.util.Date;

import org.greenrobot.greendao.DaoException;

import unnamed.PhoneTextUtils;

/**
 * 电话记录实体
 */
public class PhoneCall {

    /**
     * No constructor sets cacheId, so it starts at 0 until setCacheId is called.
     */
    private long cacheId;
    private Long id;
    private String phone;
    private String msg;
    private Date date;
    private String uuid;
    private Integer state;
    private Integer smsState;
    private String smsMsg;
    private Integer type;
    private Integer valid;
    private String flowCode;
    /**
     * Starts true, and no constructor changes it, so every new object shows the title until
     * setTitleDisplayMark(false) is called; bottomDisplayMark below works the same way.
     */
    private boolean titleDisplayMark = true;
    private String labelMark;
    private boolean bottomDisplayMark = true;

    //获取是否重复话单
    private boolean reapeatMark;
    private String repeatMarkName;
    private boolean selected;
    //流转单发送流程标志
    private boolean reapeatMarkFlowCode;
    private String ydNum;
    private String feedbackMsg;
    private String remark;
    /**
     * PhoneCallDao cached by __setDaoSession. It is transient and null while detached, which makes
     * delete, refresh and update throw DaoException.
     */
    private transient PhoneCallDao myDao;
    /**
     * 是否重发标识
     */
    private Boolean resendMark;
    private Long resendTime;
    private String phoneFrom;
    private Integer isTakeAway;
    /**
     * A primitive int, so a record with no files holds 0 rather than null.
     */
    private int fileCount;
    private Long takeAwayTime;
    private boolean resendLimite = false;
    private Boolean free;
    private Integer flashState;
    private String flashMsg;
    private Integer wechatState;
    private String wechatMsg;
    private Integer finalState;
    private String groupUuid;
    private Integer groupState;
    private String groupSort;
    private Integer groupIndex;
    /**
     * 是否是黑名单
     */
    private boolean isBlackList = false;
    private boolean isNewList = false;
    private Integer groupTaken;
    private boolean isUnhandleRow = false;
    private boolean isEditable = true;
    /**
     * Key used by getAddress to load the Address. The PhoneCallEntity constructor leaves it at 0
     * when there is no address entity, while the PhoneStateEntity constructor sets -1 when there
     * is no delivery place.
     */
    private long addressID;
    private long groupId;
    private long prestoreGroupId;

    private int entryType;

    private long prestoreToServer;
    private Address address;
    /**
     * Transient session that getAddress needs for its load; set together with myDao in
     * __setDaoSession.
     */
    private transient DaoSession daoSession;

    /**
     * Copies the notification entity field by field. id, valid, groupTaken, prestoreToServer and
     * all display flags keep their field defaults.
     */
    public PhoneCall(final PhoneCallEntity phoneCallEntity) {

        this.phone = phoneCallEntity.getPhoneNumber();
        this.state = phoneCallEntity.getState();
        this.smsState = phoneCallEntity.getSmsState();
        // The entity's numeric time is turned into a Date through new Date(long), i.e. as
        // milliseconds since the epoch.
        this.date = new Date(phoneCallEntity.getTime());
        this.uuid = phoneCallEntity.getUuid();
        this.msg = phoneCallEntity.getMsg();
        this.smsMsg = phoneCallEntity.getSmsMsg();
        this.type = phoneCallEntity.getType();
        this.flowCode = phoneCallEntity.getFlowCode();
        if (phoneCallEntity.getGroupId() != -1L) {
            groupId = phoneCallEntity.getGroupId();
        } else {
            groupId = -1;
        }
        // With no address entity, addressID keeps its default of 0 here, unlike the
        // PhoneStateEntity constructor, which stores -1.
        if (phoneCallEntity.getAddressEntity() != null) {
            addressID = phoneCallEntity.getAddressEntity().getDeliveryPlaceId();
        }
        prestoreGroupId = phoneCallEntity.getPreStoreGroupId();
        this.feedbackMsg = phoneCallEntity.getFeedbackMsg();
        this.resendMark = phoneCallEntity.isResendMark();
        this.resendTime = phoneCallEntity.getResendTime();
        this.remark = phoneCallEntity.getRemark();
        this.phoneFrom = phoneCallEntity.getPhoneFrom();
        this.isTakeAway = phoneCallEntity.getIsTakeAway();
        this.fileCount = phoneCallEntity.getFileCount();
        this.takeAwayTime = phoneCallEntity.getTakeAwayTime();
        this.free = phoneCallEntity.getFree();
        this.flashState = phoneCallEntity.getFlashState();
        this.flashMsg = phoneCallEntity.getFlashMsg();
        this.wechatState = phoneCallEntity.getWechatState();
        this.wechatMsg = phoneCallEntity.getWechatMsg();
        this.finalState = phoneCallEntity.getFinalState();
        this.groupUuid = phoneCallEntity.getGroupUuid();
        this.groupState = phoneCallEntity.getGroupState();
        this.groupSort = phoneCallEntity.getGroupSort();
        this.groupIndex = phoneCallEntity.getGroupIndex();
        this.ydNum = phoneCallEntity.getYdNum();
        this.entryType = phoneCallEntity.getEntryType();
    }

    /**
     * Builds a record from a phone state. groupId and prestoreGroupId are fixed at -1, and
     * feedbackMsg, remark, resendTime and the group uuid, state, sort and index are not copied, so
     * they stay null.
     */
    public PhoneCall(final PhoneStateEntity phoneStateEntity) {
        this.phone = phoneStateEntity.getTo();
        this.state = phoneStateEntity.getState();
        this.smsState = phoneStateEntity.getSmsState();
        this.date = phoneStateEntity.getSendDate();
        this.uuid = phoneStateEntity.getUuid();
        this.msg = phoneStateEntity.getMsg();
        this.smsMsg = phoneStateEntity.getSmsFeedback();
        this.type = phoneStateEntity.getType();
        this.flowCode = phoneStateEntity.getFlowCode();
        groupId = -1;

        // A null delivery place becomes -1, because addressID is a primitive long and cannot hold
        // null.
        if (phoneStateEntity.getDeliveryPlaceId() == null) {
            addressID = -1;
        } else {
            addressID = phoneStateEntity.getDeliveryPlaceId();
        }
        prestoreGroupId = -1;
        this.phoneFrom = phoneStateEntity.getFrom();
        this.isTakeAway = phoneStateEntity.getTakeAwayMark();
        // A positive take-away mark is kept as is. At zero or below, a set take-away flag raises
        // it to 1: mark 0 with the flag set gives 1, and mark 0 with the flag clear stays 0.
        if (isTakeAway <= 0) {
            if (phoneStateEntity.getIsTakeAway()) {
                isTakeAway = 1;
            }
        }
        this.fileCount = phoneStateEntity.getFileCount();
        // takeAwayTime stays null when there is no take-away date; otherwise it holds that date's
        // epoch milliseconds.
        if (phoneStateEntity.getTakeAwayDate() != null) {
            this.takeAwayTime = phoneStateEntity.getTakeAwayDate().getTime();
        }
        this.resendMark = phoneStateEntity.getIsResendMark();
        this.free = phoneStateEntity.getFree();
        this.flashState = phoneStateEntity.getFlashState();
        this.flashMsg = phoneStateEntity.getFlashMsg();
        this.wechatState = phoneStateEntity.getWechatState();
        this.wechatMsg = phoneStateEntity.getWechatMsg();
        this.finalState = phoneStateEntity.getFinalServerState();
        this.ydNum = phoneStateEntity.getYdNum();
        this.entryType = phoneStateEntity.getEntryType();
    }

    /**
     * Assigns every argument as given, in the listed order. cacheId, the cached address and the
     * display and selection flags keep their field defaults.
     */
    public PhoneCall(Long id, String phone, Date date,
                     String uuid, Integer state, String msg, Integer smsState, String smsMsg,
                     Integer type, Integer valid, String flowCode, String ydNum,
                     String feedbackMsg, String remark, Boolean resendMark,
                     Long resendTime, String phoneFrom, Long takeAwayTime, Integer isTakeAway, int fileCount,
                     Boolean free, Integer flashState, String flashMsg, Integer wechatState, String wechatMsg,
                     Integer finalState, Integer groupState, String groupUuid, String groupSort, Integer groupIndex,
                     Integer groupTaken, long addressID, long groupId, long prestoreGroupId, int entryType, long prestoreToServer) {
        this.id = id;
        this.phone = phone;
        this.date = date;
        this.uuid = uuid;
        this.state = state;
        this.msg = msg;
        this.smsState = smsState;
        this.smsMsg = smsMsg;
        this.type = type;
        this.valid = valid;
        this.flowCode = flowCode;
        this.ydNum = ydNum;
        this.feedbackMsg = feedbackMsg;
        this.remark = remark;
        this.resendMark = resendMark;
        this.resendTime = resendTime;
        this.phoneFrom = phoneFrom;
        this.takeAwayTime = takeAwayTime;
        this.isTakeAway = isTakeAway;
        this.fileCount = fileCount;
        this.free = free;
        this.flashState = flashState;
        this.flashMsg = flashMsg;
        this.wechatState = wechatState;
        this.wechatMsg = wechatMsg;
        this.finalState = finalState;
        this.groupState = groupState;
        this.groupUuid = groupUuid;
        this.groupSort = groupSort;
        this.groupIndex = groupIndex;
        this.groupTaken = groupTaken;
        this.addressID = addressID;
        this.groupId = groupId;
        this.prestoreGroupId = prestoreGroupId;
        this.entryType = entryType;
        this.prestoreToServer = prestoreToServer;
    }

    /**
     * Leaves every field at its declared default, with no DAO session attached.
     */
    public PhoneCall() {
    }

    /** Attaches this entity to a DAO session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao becomes null, so delete, refresh and update
        // throw DaoException, and getAddress throws whenever it needs a load.
        myDao = daoSession != null ? daoSession.getPhoneCallDao() : null;
    }

    /**
     * Deletes this record through the attached DAO and throws DaoException when detached; refresh
     * and update below use the same check.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Reloads this entity's fields from the database through the DAO.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Writes the current field values back through the DAO.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PhoneCall) {
            final String myUuid = this.uuid;
            final String objUuid = ((PhoneCall) obj).getUuid();
            if (myUuid == null && objUuid == null) {
                return super.equals(obj);
            } else {
                return TextUtils.equals(myUuid, objUuid);
            }
        } else {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return this.uuid != null ? this.uuid.hashCode() : super.hashCode();
    }

    public long getCacheId() {
        return this.cacheId;
    }

    public void setCacheId(final long cacheId) {
        this.cacheId = cacheId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(final String msg) {
        this.msg = msg;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(final Date date) {
        this.date = date;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public Integer getState() {
        return this.state;
    }

    public void setState(final Integer state) {
        this.state = state;
    }

    public Integer getSmsState() {
        return this.smsState;
    }

    public void setSmsState(final Integer smsState) {
        this.smsState = smsState;
    }

    public String getSmsMsg() {
        return this.smsMsg;
    }

    public void setSmsMsg(final String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public Integer getValid() {
        return this.valid;
    }

    public void setValid(final Integer valid) {
        this.valid = valid;
    }

    public String getFlowCode() {
        return this.flowCode;
    }

    public void setFlowCode(final String flowCode) {
        this.flowCode = flowCode;
    }

    public boolean getTitleDisplayMark() {
        return this.titleDisplayMark;
    }

    public void setTitleDisplayMark(final boolean titleDisplayMark) {
        this.titleDisplayMark = titleDisplayMark;
    }

    public String getLabelMark() {
        return this.labelMark;
    }

    public void setLabelMark(final String labelMark) {
        this.labelMark = labelMark;
    }

    public boolean getReapeatMark() {
        return this.reapeatMark;
    }

    public void setReapeatMark(final boolean reapeatMark) {
        this.reapeatMark = reapeatMark;
    }

    public String getRepeatMarkName() {
        return this.repeatMarkName;
    }

    public void setRepeatMarkName(final String repeatMarkName) {
        this.repeatMarkName = repeatMarkName;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean getReapeatMarkFlowCode() {
        return this.reapeatMarkFlowCode;
    }

    public void setReapeatMarkFlowCode(final boolean reapeatMarkFlowCode) {
        this.reapeatMarkFlowCode = reapeatMarkFlowCode;
    }

    public String getYdNum() {
        return this.ydNum;
    }

    public void setYdNum(final String ydNum) {
        this.ydNum = ydNum;
    }

    public String getFeedbackMsg() {
        return this.feedbackMsg;
    }

    public void setFeedbackMsg(final String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public Boolean getResendMark() {
        return this.resendMark;
    }

    public void setResendMark(final Boolean resendMark) {
        this.resendMark = resendMark;
    }

    public Long getResendTime() {
        return this.resendTime;
    }

    public void setResendTime(final Long resendTime) {
        this.resendTime = resendTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * Null-safe read of resendMark, where null counts as false.
     */
    public boolean getResendMarkValue() {
        return this.resendMark != null && this.resendMark;
    }

    public boolean isBottomDisplayMark() {
        return this.bottomDisplayMark;
    }

    public void setBottomDisplayMark(final boolean bottomDisplayMark) {
        this.bottomDisplayMark = bottomDisplayMark;
    }

    public String getPhoneFrom() {
        return this.phoneFrom;
    }

    public void setPhoneFrom(final String phoneFrom) {
        this.phoneFrom = phoneFrom;
    }

    public Integer getIsTakeAway() {
        return this.isTakeAway;
    }

    public void setIsTakeAway(final Integer isTakeAway) {
        this.isTakeAway = isTakeAway;
    }

    public int getFileCount() {
        return this.fileCount;
    }

    public void setFileCount(final int fileCount) {
        this.fileCount = fileCount;
    }

    public Long getTakeAwayTime() {
        return this.takeAwayTime;
    }

    public void setTakeAwayTime(final Long takeAwayTime) {
        this.takeAwayTime = takeAwayTime;
    }

    /**
     * 是否重发锁定标识
     */
    public boolean isResendLimite() {
        return this.resendLimite;
    }

    public void setResendLimite(final boolean resendLimite) {
        this.resendLimite = resendLimite;
    }

    public Boolean getFree() {
        return this.free;
    }

    public void setFree(final Boolean free) {
        this.free = free;
    }

    public Integer getFlashState() {
        return this.flashState;
    }

    public void setFlashState(final Integer flashState) {
        this.flashState = flashState;
    }

    public String getFlashMsg() {
        return this.flashMsg;
    }

    public void setFlashMsg(final String flashMsg) {
        this.flashMsg = flashMsg;
    }

    public Integer getWechatState() {
        return this.wechatState;
    }

    public void setWechatState(final Integer wechatState) {
        this.wechatState = wechatState;
    }

    public String getWechatMsg() {
        return this.wechatMsg;
    }

    public void setWechatMsg(final String wechatMsg) {
        this.wechatMsg = wechatMsg;
    }


    public Integer getFinalState() {
        return this.finalState;
    }

    public void setFinalState(final Integer finalState) {
        this.finalState = finalState;
    }

    public String getGroupUuid() {
        return this.groupUuid;
    }

    public void setGroupUuid(final String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public Integer getGroupState() {
        return this.groupState;
    }

    public void setGroupState(final Integer groupState) {
        this.groupState = groupState;
    }

    public String getGroupSort() {
        return this.groupSort;
    }

    public void setGroupSort(final String groupSort) {
        this.groupSort = groupSort;
    }

    public Integer getGroupIndex() {
        return this.groupIndex;
    }

    public void setGroupIndex(final Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    public boolean isBlackList() {
        return this.isBlackList;
    }

    public void setBlackList(final boolean isBlackList) {
        this.isBlackList = isBlackList;
    }

    public boolean isNewList() {
        return this.isNewList;
    }

    public void setNewList(final boolean isNewList) {
        this.isNewList = isNewList;
    }

    public Integer getGroupTaken() {
        return this.groupTaken;
    }

    public void setGroupTaken(final Integer groupTaken) {
        this.groupTaken = groupTaken;
    }

    public boolean isUnhandleRow() {
        // True when the flag is set, and also whenever PhoneTextUtils judges the phone blank, so
        // setUnhandleRow(false) cannot clear it for a blank number.
        return isUnhandleRow || PhoneTextUtils.isBlank(getPhone());
    }

    public void setUnhandleRow(final boolean isUnhandleRow) {
        this.isUnhandleRow = isUnhandleRow;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(final boolean editable) {
        isEditable = editable;
    }

    public long getAddressID() {
        return addressID;
    }

    public void setAddressID(final long addressID) {
        this.addressID = addressID;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getPrestoreGroupId() {
        return prestoreGroupId;
    }

    public void setPrestoreGroupId(final long prestoreGroupId) {
        this.prestoreGroupId = prestoreGroupId;
    }

    /** To-one relationship, resolved on first access. */
    public Address getAddress() {
        long __key = this.addressID;
        // Loads only when nothing has been resolved yet or when addressID has changed since. For
        // example, after setAddressID(5) an address cached for key 3 is replaced by a load of key
        // 5.
        if (address__resolvedKey == null || !address__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The load runs outside the lock; only storing the result and its key is synchronized.
            Address addressNew = daoSession.getAddressDao().load(__key);
            synchronized (this) {
                address = addressNew;
                address__resolvedKey = __key;
            }
        }
        return address;
    }

    public void setAddress(Address address) {
        // Null is refused with DaoException because addressID is a primitive key with no null
        // state.
        if (address == null) {
            throw new DaoException(
                    "To-one property 'addressID' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.address = address;
            // The key and the resolved key are set together under the lock, so the next getAddress
            // returns this object without a database load.
            addressID = address.getId();
            address__resolvedKey = addressID;
        }
    }

    public long getPrestoreToServer() {
        return prestoreToServer;
    }

    public void setPrestoreToServer(long prestoreToServer) {
        this.prestoreToServer = prestoreToServer;
    }

    public int getEntryType() {
        return entryType;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    /**
     * Key the cached address was last loaded or set for. It is null until the first getAddress or
     * setAddress, which forces the first load.
     */
    private transient Long address__resolvedKey;

}
