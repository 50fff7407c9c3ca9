/*
 * Describes one group as fastjson builds it from JSON: identifiers, timestamps kept as raw
 * strings, integer mode fields and three lists. Two lists hold PrestoreGroupItemEntity entries,
 * one from pre_logs and one from phone_list. The third holds plain uuid strings. Nothing here
 * links the lists or keeps their sizes equal, and any list whose key is absent stays null.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PrestoreGroupEntity {
    /**
     * Read from courier_delivery_place_id, the same key that PhoneStateEntity maps to
     * deliveryPlaceId.
     */
    @JSONField(name = "courier_delivery_place_id")
    private Long addressId;

    /**
     * created_at and fix_at are kept as text and are not parsed here, unlike PhoneStateEntity,
     * which offers Date getters.
     */
    @JSONField(name = "created_at")
    private String createTimeStr;

    @JSONField(name = "fix_at")
    private String fixAt;

    @JSONField(name = "fixed_mode")
    private int fixMode;

    /**
     * Boxed Long, so a missing pre_group_id leaves null, whereas PrestoreGroupRspEntity keeps its
     * pre_group_id in a primitive that defaults to 0.
     */
    @JSONField(name = "pre_group_id")
    private Long groupId;

    @JSONField(name = "is_mine")
    private boolean isMine;

    @JSONField(name = "pre_logs")
    private List<PrestoreGroupItemEntity> memberList;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "resend_type")
    private int resendType;

    @JSONField(name = "phone_list")
    private List<PrestoreGroupItemEntity> sendList;

    @JSONField(name = "send_type")
    private int sendType;

    @JSONField(name = "uuids")
    private List<String> uuids;

    public Long getAddressId() {
        return addressId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getFixAt() {
        return fixAt;
    }

    public int getFixMode() {
        return fixMode;
    }

    public Long getGroupId() {
        return groupId;
    }

    /**
     * Returns the list the parser set, not a copy, so changes made through it show up in this
     * object.
     */
    public List<PrestoreGroupItemEntity> getMemberList() {
        return memberList;
    }

    public String getName() {
        return name;
    }

    public int getResendType() {
        return resendType;
    }

    public List<PrestoreGroupItemEntity> getSendList() {
        return sendList;
    }

    public int getSendType() {
        return sendType;
    }

    public List<String> getUuids() {
        return uuids;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setFixAt(String fixAt) {
        this.fixAt = fixAt;
    }

    public void setFixMode(int fixMode) {
        this.fixMode = fixMode;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setMemberList(List<PrestoreGroupItemEntity> memberList) {
        this.memberList = memberList;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResendType(int resendType) {
        this.resendType = resendType;
    }

    public void setSendList(List<PrestoreGroupItemEntity> sendList) {
        this.sendList = sendList;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }
}
