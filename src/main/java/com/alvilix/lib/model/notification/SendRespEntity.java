/*
 * Maps one entry of a send result from JSON: its index, message type, recipient and uuid. uuidOld
 * has no JSON annotation and is filled only through setUuidOld, holding a second uuid alongside
 * the one from the response.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class SendRespEntity {
    /**
     * index is a long, so values beyond the int range still fit.
     */
    @JSONField(name = "index")
    private long index;
    @JSONField(name = "message_type")
    private int messageType;
    @JSONField(name = "to")
    private String to;
    @JSONField(name = "uuid")
    private String uuid;

    private String uuidOld;         //本地使用

    public long getIndex() {
        return index;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTo() {
        return to;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUuidOld() {
        return uuidOld;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuidOld(String uuidOld) {
        this.uuidOld = uuidOld;
    }
}
