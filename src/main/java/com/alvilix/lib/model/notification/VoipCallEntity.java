/*
 * Holds a serializable copy of a VoipCall record: the phone number, the call and flash text
 * fields, and long send, start, end and lifeTimer values. An instance is either built empty and
 * filled through setters, or built from a VoipCall by the copying constructor. The copying
 * constructor converts each numeric getter result through PhoneTextUtils.unboxLong with 0 as the
 * fallback, so every time field here is a primitive long.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.VoipCall;

import java.io.Serializable;

import unnamed.PhoneTextUtils;

public class VoipCallEntity implements Serializable {
    private long id;
    private String phone;
    private String callType;
    private String callStatu;
    private String callMsg;
    private String flashMsg;
    private String flashStatu;
    private String flashUuid;
    private long sendTime;
    private long startTime;
    private long endTime;
    private long lifeTimer;

    public VoipCallEntity() {
        // The no-argument constructor starts id at -404, which differs from the 0 that the copying
        // constructor passes to unboxLong as the fallback for the record id.
        this.id = -404;
    }

    public String getCallMsg() {
        return callMsg;
    }

    public String getCallStatu() {
        return callStatu;
    }

    public String getCallType() {
        return callType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFlashMsg() {
        return flashMsg;
    }

    public String getFlashStatu() {
        return flashStatu;
    }

    public String getFlashUuid() {
        return flashUuid;
    }

    public long getId() {
        return id;
    }

    public long getLifeTimer() {
        return lifeTimer;
    }

    public String getPhone() {
        return phone;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCallMsg(String callMsg) {
        this.callMsg = callMsg;
    }

    public void setCallStatu(String callStatu) {
        this.callStatu = callStatu;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFlashMsg(String flashMsg) {
        this.flashMsg = flashMsg;
    }

    public void setFlashStatu(String flashStatu) {
        this.flashStatu = flashStatu;
    }

    public void setFlashUuid(String flashUuid) {
        this.flashUuid = flashUuid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLifeTimer(long lifeTimer) {
        this.lifeTimer = lifeTimer;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * voipCall must not be null, because its getters are called without any check.
     */
    public VoipCallEntity(VoipCall voipCall) {
        // id and the four time fields all pass through unboxLong with fallback 0, so the entity
        // stores primitive longs whatever the source getters return.
        this.id = PhoneTextUtils.unboxLong(voipCall.getId(), 0);
        // The string fields are copied by reference, so a null in the record stays null here.
        this.phone = voipCall.getPhone();
        this.callType = voipCall.getCallType();
        this.callStatu = voipCall.getCallStatu();
        this.callMsg = voipCall.getCallMsg();
        this.flashMsg = voipCall.getFlashMsg();
        this.flashStatu = voipCall.getFlashStatu();
        this.flashUuid = voipCall.getFlashUuid();
        this.sendTime = PhoneTextUtils.unboxLong(voipCall.getSendTime(), 0);
        this.startTime = PhoneTextUtils.unboxLong(voipCall.getStartTime(), 0);
        this.endTime = PhoneTextUtils.unboxLong(voipCall.getEndTime(), 0);
        this.lifeTimer = PhoneTextUtils.unboxLong(voipCall.getLifeTimer(), 0);
    }
}
