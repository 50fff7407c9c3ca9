/*
 * In-memory notification record built from either a search RecordEntity or a stored PhoneCall. It
 * adds timing, grouping, resend and take-away fields to PhoneBaseEntity. Each constructor returns
 * an empty entity when given null; otherwise it maps fields one by one and keeps primitive
 * defaults where the PhoneCall source holds null. equals and hashCode both key on the phone number
 * when it is non-blank, so collections treat two records for the same phone as one. The address
 * sits in a transient field and is left out of Java serialization.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.delivery.AddressEntity;

import java.util.Date;

import unnamed.PhoneTextUtils;

public class PhoneCallEntity extends PhoneBaseEntity {
    /**
     * 短信到达时间
     */
    private long time;

    /**
     * 运单类型
     */
    private int type;

    /**
     * Both group ids start at -1; PhoneCallEntity-based PhoneCallCacheEntity objects also get -1
     * as their groupId.
     */
    private long groupId = -1;

    private long preStoreGroupId = -1;

    /**
     * Copied from PhoneCall.remark; on resend records the same value is also taken as oldUuid.
     */
    private String remark;

    private long id;

    private String flowCode;

    /**
     * The constructors set this only when resendMark is true, taking it from
     * RecordEntity.getOldUuid or from the PhoneCall remark.
     */
    private String oldUuid;

    private long resendTime;

    private boolean resendMark;

    private boolean free;

    private int fileCount;

    private long takeAwayTime;

    /**
     * An int, filled from RecordEntity.getTakeAwayMark or PhoneCall.getIsTakeAway.
     */
    private int isTakeAway;

    private int entryType;

    private String feedbackMsg;



    /**
     * Transient, so Java serialization skips it and a deserialized copy holds null here.
     */
    public transient AddressEntity addressEntity;

    public PhoneCallEntity() {

    }

    public AddressEntity getAddressEntity() {
        return addressEntity;
    }

    public int getEntryType() {
        return entryType;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public int getFileCount() {
        return fileCount;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public boolean getFree() {
        return free;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public int getIsTakeAway() {
        return isTakeAway;
    }

    public String getOldUuid() {
        return oldUuid;
    }

    public long getPreStoreGroupId() {
        return preStoreGroupId;
    }

    public String getRemark() {
        return remark;
    }

    public long getResendTime() {
        return resendTime;
    }

    public long getTakeAwayTime() {
        return takeAwayTime;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public boolean isResendMark() {
        return resendMark;
    }

    public void setAddressEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setFeedbackMsg(String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsTakeAway(int isTakeAway) {
        this.isTakeAway = isTakeAway;
    }

    public void setOldUuid(String oldUuid) {
        this.oldUuid = oldUuid;
    }

    public void setPreStoreGroupId(long preStoreGroupId) {
        this.preStoreGroupId = preStoreGroupId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResendMark(boolean resendMark) {
        this.resendMark = resendMark;
    }

    public void setResendTime(long resendTime) {
        this.resendTime = resendTime;
    }

    public void setTakeAwayTime(long takeAwayTime) {
        this.takeAwayTime = takeAwayTime;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Two entities with the same non-blank phone number are equal whatever their uuid, state or
     * time. Any other pair falls back to Object identity, since PhoneBaseEntity does not override
     * equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PhoneCallEntity)) {
            return super.equals(obj);
        }

        PhoneCallEntity otherObj = (PhoneCallEntity) obj;
        String phone = otherObj.getPhoneNumber();

        if (!PhoneTextUtils.isBlank(phone) && phone.equals(getPhoneNumber())) {
            return true;
        }
        return super.equals(obj);
    }

    /**
     * Matches equals: a non-blank phone gives phone.hashCode(), so equal entities share a hash,
     * and a blank phone falls back to identity hashing.
     */
    @Override
    public int hashCode() {
        String phone = getPhoneNumber();
        return PhoneTextUtils.isBlank(phone) ? super.hashCode() : phone.hashCode();
    }

    /**
     * Example: a record with resendMark false leaves oldUuid null, and the group fields stay at
     * null and 0.
     */
    public PhoneCallEntity(RecordEntity recordEntity) {
        if (recordEntity == null) {
            return;
        }
        setPhoneNumber(recordEntity.getPhone());
        setState(recordEntity.getState());
        setSmsState(recordEntity.getSmsState());
        if (recordEntity.getDeliveryDate() != null) {
            setTime(recordEntity.getDeliveryDateTime().getTime());
        } else {
            // With no delivery date, the record is stamped with the time of construction in
            // milliseconds.
            setTime(new Date().getTime());
        }
        setUuid(recordEntity.getUuid());
        setMsg(recordEntity.getMsg());
        setSmsMsg(recordEntity.getSmsFeedback());
        setType(recordEntity.getType());
        setFlowCode(recordEntity.getFlowCode());
        setResendMark(recordEntity.getResendMark());
        if (isResendMark()) {
            setOldUuid(recordEntity.getOldUuid());
        }
        // Here phoneFrom receives the same phone value as phoneNumber.
        setPhoneFrom(recordEntity.getPhone());
        setFree(recordEntity.getFree());
        setFlashState(recordEntity.getFlashState());
        setFlashMsg(recordEntity.getFlashMsg());
        setWechatState(recordEntity.getWechatState());
        setWechatMsg(recordEntity.getWechatMsg());
        setIsTakeAway(recordEntity.getTakeAwayMark());
        setFileCount(recordEntity.getFileCount());
        setYdNum(recordEntity.getYdNum());
        setEntryType(recordEntity.getEntryType());
    }

    /**
     * Boxed PhoneCall columns are checked for null before unboxing. A missing state, smsState,
     * type, flashState or wechatState therefore leaves this entity's defaults; for example,
     * smsState stays -2.
     */
    public PhoneCallEntity(PhoneCall phoneCallEntity) {
        if (phoneCallEntity == null) {
            return;
        }
        setPhoneNumber(phoneCallEntity.getPhone());
        if (phoneCallEntity.getState() != null) {
            setState(phoneCallEntity.getState());
        }
        if (phoneCallEntity.getSmsState() != null) {
            setSmsState(phoneCallEntity.getSmsState());
        }
        if (phoneCallEntity.getDate() != null) {
            setTime(phoneCallEntity.getDate().getTime());
        } else {
            setTime(new Date().getTime());
        }
        setUuid(phoneCallEntity.getUuid());
        setMsg(phoneCallEntity.getMsg());
        setSmsMsg(phoneCallEntity.getSmsMsg());
        if (phoneCallEntity.getType() != null) {
            setType(phoneCallEntity.getType());
        }
        setFlowCode(phoneCallEntity.getFlowCode());
        setGroupId(phoneCallEntity.getGroupId());
        // An address is attached only when the stored id is positive and the Address object is
        // present; otherwise addressEntity stays null.
        if (phoneCallEntity.getAddressID() > 0 && phoneCallEntity.getAddress() != null) {
            setAddressEntity(new AddressEntity(phoneCallEntity.getAddress()));
        }
        setPreStoreGroupId(phoneCallEntity.getPrestoreGroupId());
        // A null resendMark becomes false and a null resendTime becomes 0.
        setResendMark(phoneCallEntity.getResendMark() != null ? phoneCallEntity.getResendMark() : false);
        setResendTime(phoneCallEntity.getResendTime() != null ? phoneCallEntity.getResendTime() : 0);
        setRemark(phoneCallEntity.getRemark());
        // Reverses PhoneCallCacheEntity, which stores oldUuid in remark for resends.
        if (isResendMark()) {
            setOldUuid(phoneCallEntity.getRemark());
        }
        setPhoneFrom(phoneCallEntity.getPhoneFrom());
        setFree(phoneCallEntity.getFree() != null ? phoneCallEntity.getFree() : false);
        if (phoneCallEntity.getFlashState() != null) {
            setFlashState(phoneCallEntity.getFlashState());
        }
        setFlashMsg(phoneCallEntity.getFlashMsg());
        if (phoneCallEntity.getWechatState() != null) {
            setWechatState(phoneCallEntity.getWechatState());
        }
        setWechatMsg(phoneCallEntity.getWechatMsg());
        // -404 is passed as the unboxInt default for finalState and groupState, and 0 for
        // groupIndex and isTakeAway.
        setFinalState(PhoneTextUtils.unboxInt(phoneCallEntity.getFinalState(), -404));
        setGroupUuid(phoneCallEntity.getGroupUuid());
        setGroupState(PhoneTextUtils.unboxInt(phoneCallEntity.getGroupState(), -404));
        setGroupSort(phoneCallEntity.getGroupSort());
        setGroupIndex(PhoneTextUtils.unboxInt(phoneCallEntity.getGroupIndex(), 0));
        setIsTakeAway(PhoneTextUtils.unboxInt(phoneCallEntity.getIsTakeAway(), 0));
        setFileCount(phoneCallEntity.getFileCount());
        setYdNum(phoneCallEntity.getYdNum());
        setEntryType(phoneCallEntity.getEntryType());
    }
}
