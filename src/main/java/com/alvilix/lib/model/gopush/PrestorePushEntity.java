/*
 * Holds a pre-registration push. uuid, phone, name, sn and cmd carry no JSONField annotation, so
 * fastjson matches them by their property names, while dp_id and group_id are mapped onto
 * addressId and groupId. Both ids are primitive longs and read as 0 when their keys are missing.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 预登记推送实体
 */
public class PrestorePushEntity {

    private String uuid;

    private String phone;

    private String name;

    private String sn;

    private String cmd;

    /**
     * The JSON key "dp_id" fills addressId, so the wire name and the Java name differ here.
     */
    @JSONField(name = "dp_id")
    private long addressId;

    @JSONField(name = "group_id")
    private long groupId;

    public long getAddressId() {
        return addressId;
    }

    public String getCmd() {
        return cmd;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSn() {
        return sn;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
