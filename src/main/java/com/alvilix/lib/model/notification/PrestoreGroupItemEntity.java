/*
 * Holds one phone entry of a group, either parsed from JSON or built from a PhoneCall.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.dao.PhoneCall;

public class PrestoreGroupItemEntity {
    @JSONField(name = "entry_type")
    private int entryType;
    private String phone;
    private String sn;
    private String uuid;

    /**
     * Declaring the PhoneCall constructor removes Java's implicit no-argument one, so this
     * restores it for code that creates instances reflectively.
     */
    public PrestoreGroupItemEntity(){

    }

    /**
     * A null call gives an empty item, with phone, uuid and sn left null and entryType left at 0;
     * otherwise sn is filled from the call's flow code.
     */
    public PrestoreGroupItemEntity(PhoneCall call) {
        if (call != null){
            phone = call.getPhone();
            uuid = call.getUuid();
            sn = call.getFlowCode();
            entryType = call.getEntryType();
        }

    }

    public int getEntryType() {
        return entryType;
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

    public void setEntryType(int entryType) {
        this.entryType = entryType;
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
