/*
 * Holds one row of the phone cache table as a plain mutable object with sixteen fields. The fields
 * are filled either all at once by the full constructor or one at a time by setters, and are read
 * back through getters. The data-access class in this package builds an instance with the full
 * constructor when it reads a row, overwrites an existing instance field by field when it
 * refreshes one, and calls each getter when it binds insert or update values. Most fields are
 * boxed types so that a missing column value can be held as null. GroupId and entryType are
 * primitives, so they always hold a number, which is 0 when never set.
 */
package com.alvilix.lib.model.dao;

public class PhoneCache {
    /**
     * Primary key; it stays null until the row is inserted, and then the data-access class writes
     * the new row id back here.
     */
    private Long id;
    private String phone; //手机号
    private String uuid;
    private String sendType; //发送类型
    private String flowCode;
    private String ydNum;
    private String cacheType;
    private Long cacheTime;
    private String remark;
    private String resendMark;
    private Long resendTime;//重发时间
    /**
     * Three states: null means unknown and is stored as SQL NULL, not as 0 or false.
     */
    private Boolean isTakeAway;//是否领取
    private Long takeAwayTime;//领取时间
    private Long addressID;
    /**
     * Primitive, so it defaults to 0 and fits its NOT NULL column.
     */
    private long GroupId;
    private int entryType;


    /**
     * Parameters follow the column order 0 to 15 that the data-access class uses when it reads a
     * cursor row, so reordering them breaks that mapping.
     */
    public PhoneCache(Long id, String phone, String uuid, String sendType,
            String flowCode, String ydNum, String cacheType, Long cacheTime,
            String remark, String resendMark, Long resendTime, Boolean isTakeAway,
            Long takeAwayTime, Long addressID, long GroupId, int entryType) {
        this.id = id;
        this.phone = phone;
        this.uuid = uuid;
        this.sendType = sendType;
        this.flowCode = flowCode;
        this.ydNum = ydNum;
        this.cacheType = cacheType;
        this.cacheTime = cacheTime;
        this.remark = remark;
        this.resendMark = resendMark;
        this.resendTime = resendTime;
        this.isTakeAway = isTakeAway;
        this.takeAwayTime = takeAwayTime;
        this.addressID = addressID;
        this.GroupId = GroupId;
        this.entryType = entryType;
    }


    /**
     * Leaves every boxed field null and both primitive fields at 0 until the setters fill them.
     */
    public PhoneCache() {
    }


    public Long getAddressID() {
        return this.addressID;
    }


    public Long getCacheTime() {
        return this.cacheTime;
    }


    public String getCacheType() {
        return this.cacheType;
    }


    public int getEntryType() {
        return this.entryType;
    }


    public String getFlowCode() {
        return this.flowCode;
    }


    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Long getGroupId() {
        return this.GroupId;
    }


    public Long getId() {
        return this.id;
    }


    public Boolean getIsTakeAway() {
        return this.isTakeAway;
    }


    public String getPhone() {
        return this.phone;
    }


    public String getRemark() {
        return this.remark;
    }


    public String getResendMark() {
        return this.resendMark;
    }


    public Long getResendTime() {
        return this.resendTime;
    }


    public String getSendType() {
        return this.sendType;
    }


    public Long getTakeAwayTime() {
        return this.takeAwayTime;
    }


    public String getUuid() {
        return this.uuid;
    }


    public String getYdNum() {
        return this.ydNum;
    }


    public void setAddressID(Long addressID) {
        this.addressID = addressID;
    }


    public void setCacheTime(Long cacheTime) {
        this.cacheTime = cacheTime;
    }


    public void setCacheType(String cacheType) {
        this.cacheType = cacheType;
    }


    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }


    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }


    /**
     * Unboxes its argument, so passing null throws NullPointerException. Both setGroupId overloads
     * write the same field, and a call with a primitive long picks the one that takes long.
     */
    public void setGroupId(Long GroupId) {
        this.GroupId = GroupId;
    }


    public void setId(Long id) {
        this.id = id;
    }


    public void setIsTakeAway(Boolean isTakeAway) {
        this.isTakeAway = isTakeAway;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }


    public void setResendMark(String resendMark) {
        this.resendMark = resendMark;
    }


    public void setResendTime(Long resendTime) {
        this.resendTime = resendTime;
    }


    public void setSendType(String sendType) {
        this.sendType = sendType;
    }


    public void setTakeAwayTime(Long takeAwayTime) {
        this.takeAwayTime = takeAwayTime;
    }


    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    public void setYdNum(String ydNum) {
        this.ydNum = ydNum;
    }


    public void setGroupId(long GroupId) {
        this.GroupId = GroupId;
    }

}
