package com.alvilix.lib.model.dao;

import java.util.Date;

/**
 * Row of the PHONE_PRESTORE_GROUP table: a prestored group of numbers, its server group id,
 * pickup address and the time of its delayed send.
 */
public class PhonePrestoreGroup {

    private Long id;
    private long groupId;
    private String name;
    private Date date;
    private long addressId;
    private String sendTime;
    private boolean delayedSend;
    private int sendType;
    private int resendType;
    private boolean isMine;

    public PhonePrestoreGroup() {
    }

    public PhonePrestoreGroup(Long id, long groupId, String name, Date date, long addressId, String sendTime, boolean delayedSend, int sendType, int resendType, boolean isMine) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.date = date;
        this.addressId = addressId;
        this.sendTime = sendTime;
        this.delayedSend = delayedSend;
        this.sendType = sendType;
        this.resendType = resendType;
        this.isMine = isMine;
    }

    private Address address;
    private transient long addressResolvedKey;
    private transient DaoSession daoSession;

    /** Attaches this entity to a DAO session, so getAddress can load the address row. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** The pickup address of addressId, loaded through the session and reloaded when addressId changes; null when detached. */
    public Address getAddress() {
        if (daoSession != null && (address == null || addressResolvedKey != addressId)) {
            address = addressId > 0 ? daoSession.getAddressDao().load(addressId) : null;
            addressResolvedKey = addressId;
        }
        return address;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public boolean getDelayedSend() {
        return delayedSend;
    }

    public void setDelayedSend(boolean delayedSend) {
        this.delayedSend = delayedSend;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getResendType() {
        return resendType;
    }

    public void setResendType(int resendType) {
        this.resendType = resendType;
    }

    public boolean getIsMine() {
        return isMine;
    }

    public void setIsMine(boolean isMine) {
        this.isMine = isMine;
    }
}
