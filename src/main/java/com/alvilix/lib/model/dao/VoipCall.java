package com.alvilix.lib.model.dao;

/**
 * Row model for the VOIP_CALL table. Field order matches VoipCallDao.Properties.
 */
public class VoipCall {

    private Long id;
    private String phone;
    private String callType;
    private String callStatu;
    private String callMsg;
    private String flashMsg;
    private String flashStatu;
    private String flashUuid;
    private Long sendTime;
    private Long startTime;
    private Long endTime;
    private Long lifeTimer;

    public VoipCall() {
    }

    public VoipCall(Long id, String phone, String callType, String callStatu, String callMsg, String flashMsg, String flashStatu, String flashUuid, Long sendTime, Long startTime, Long endTime, Long lifeTimer) {
        this.id = id;
        this.phone = phone;
        this.callType = callType;
        this.callStatu = callStatu;
        this.callMsg = callMsg;
        this.flashMsg = flashMsg;
        this.flashStatu = flashStatu;
        this.flashUuid = flashUuid;
        this.sendTime = sendTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lifeTimer = lifeTimer;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCallStatu() {
        return callStatu;
    }

    public void setCallStatu(String callStatu) {
        this.callStatu = callStatu;
    }

    public String getCallMsg() {
        return callMsg;
    }

    public void setCallMsg(String callMsg) {
        this.callMsg = callMsg;
    }

    public String getFlashMsg() {
        return flashMsg;
    }

    public void setFlashMsg(String flashMsg) {
        this.flashMsg = flashMsg;
    }

    public String getFlashStatu() {
        return flashStatu;
    }

    public void setFlashStatu(String flashStatu) {
        this.flashStatu = flashStatu;
    }

    public String getFlashUuid() {
        return flashUuid;
    }

    public void setFlashUuid(String flashUuid) {
        this.flashUuid = flashUuid;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getLifeTimer() {
        return lifeTimer;
    }

    public void setLifeTimer(Long lifeTimer) {
        this.lifeTimer = lifeTimer;
    }
}
