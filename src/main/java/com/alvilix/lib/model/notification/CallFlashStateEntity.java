/*
 * Holds a flash-call status report as parsed by fastjson. msgType and sendTime map to msg_type and
 * send_time, while from, state, to and uuid use their own names. sendTime stays a string and is
 * never parsed into a time here.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class CallFlashStateEntity {
    private String from;
    @JSONField(name ="msg_type")
    private String msgType;
    @JSONField(name ="send_time")
    private String sendTime;
    private String state;
    /**
     * Nested entries of this same type, so one object can carry a batch of reports, each with its
     * own fields. The list is null when the input has no states key.
     */
    private ArrayList<CallFlashStateEntity> states;
    private String to;
    private String uuid;

    public String getFrom() {
        return from;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getState() {
        return state;
    }

    public ArrayList<CallFlashStateEntity> getStates() {
        return states;
    }

    public String getTo() {
        return to;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStates(ArrayList<CallFlashStateEntity> states) {
        this.states = states;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
