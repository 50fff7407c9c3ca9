/*
 * Holds a message-send push read from short JSON keys: sender and receiver numbers, a send time, a
 * message type, an id, an address id from "pd" and a flow code from "fc". Like the call push, it
 * runs the send time through DateUtils.toMillis in both setSendTime and getSendTime.
 * getSendTimeDate builds a Date on top of getSendTime and falls back to the current time when that
 * value is not positive.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

import unnamed.DateUtils;

/**
 * 发送短信推送消息体
 */
public class PhoneSendPushEntity {
    @JSONField(name = "f")
    private long from;
    @JSONField(name = "to")
    private long to;
    @JSONField(name = "t")
    private long sendTime;
    @JSONField(name = "tp")
    private int messageType;
    @JSONField(name = "id")
    private String uuid;
    @JSONField(name = "pd")
    private long addressId;
    @JSONField(name = "fc")
    private String flowCode;

    public long getAddressId() {
        return addressId;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public long getFrom() {
        return from;
    }

    /**
     * Uses String.valueOf on the long, so a from of 12345 gives "12345", and an absent "f" gives
     * "0".
     */
    public String getFromPhone() {
        return String.valueOf(getFrom());
    }

    public int getMessageType() {
        return messageType;
    }

    public long getSendTime() {
        return DateUtils.toMillis(sendTime);
    }

    /**
     * If getSendTime returns 0 or less, for example because "t" was missing and sendTime stayed 0,
     * the result is the current time rather than the epoch. Otherwise the returned millisecond
     * value becomes the Date. getSendTime is called once for the check and once more for the Date,
     * so the conversion runs on each call.
     */
    public Date getSendTimeDate() {
        if (getSendTime() <= 0)
            return new Date();
        return new Date(getSendTime());
    }

    public long getTo() {
        return to;
    }

    public String getToPhone() {
        return String.valueOf(getTo());
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Seconds in, milliseconds stored: 90 becomes 90000. A record the app stored again (its "t"
     * already in milliseconds, as getSendTime writes it) keeps its time.
     */
    public void setSendTime(long seconds) {
        this.sendTime = DateUtils.toMillis(seconds);
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


}
