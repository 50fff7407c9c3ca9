/*
 * One phone entry in a send request, as used in the phone lists of PhoneCallReqEntitiy and
 * PhoneGroupSendEntity. fastjson maps index, entry_type, is_take_away, uuid, phone and flow_code
 * through @JSONField names. groupIndex, uuidOld and groupUuid have no annotation, so fastjson
 * falls back to the property names taken from their getters.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class PhoneReqEntity {

    /**
     * These three fields have no JSON name of their own; groupIndex is an int, so it reads as zero
     * when never set.
     */
    private int groupIndex;
    private String uuidOld;
    private String groupUuid;

    @JSONField(name = "index", serialize = true)
    private long index;

    @JSONField(name = "entry_type")
    private int entryType;

    @JSONField(name = "is_take_away", serialize = true)
    private int isTakeAway;

    @JSONField(name = "uuid")
    private String uuid;

    @JSONField(name = "phone", serialize = true)
    private String phone;

    @JSONField(name = "flow_code")
    private String flowCode;

    public int getEntryType() {
        return entryType;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public long getIndex() {
        return index;
    }

    public int getIsTakeAway() {
        return isTakeAway;
    }

    public String getPhone() {
        return phone;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuidOld() {
        return uuidOld;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setIsTakeAway(int isTakeAway) {
        this.isTakeAway = isTakeAway;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuidOld(String uuidOld) {
        this.uuidOld = uuidOld;
    }
}
