/*
 * Serializable base for a phone notification record. It holds a waybill number, a phone, separate
 * state and message pairs for the overall send and for the SMS, flash and WeChat channels, and
 * group placement fields. It has no logic of its own; PhoneCallEntity extends it and fills it from
 * search or database records. smsState starts at -2 while every other int starts at 0, so a record
 * that never receives an SMS state keeps -2.
 */
package com.alvilix.lib.model.notification;

import java.io.Serializable;

public class PhoneBaseEntity implements Serializable {

    /**
     * 运单号
     */
    private String ydNum;

    /**
     * 运单状态
     */
    private int state;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * Built from a RecordEntity, this gets the same phone value as phoneNumber; built from a
     * PhoneCall, it comes from PhoneCall.getPhoneFrom.
     */
    private String phoneFrom;

    /**
     * 失败详情
     */
    private String msg;

    /**
     * SMS feedback text; PhoneCallEntity fills it from RecordEntity.getSmsFeedback or
     * PhoneCall.getSmsMsg.
     */
    private String smsMsg;

    /**
     * 短信回传状态
     */
    private int smsState = -2;

    private String flashMsg;

    private int flashState;

    /**
     * 微信消息
     */
    private String wechatMsg;

    private int wechatState;

    /**
     * An int here, unlike the Boolean final_state of LongSearchEntity; PhoneCallEntity passes -404
     * as the unboxInt default when copying it from a PhoneCall.
     */
    private int finalState;

    /**
     * PhoneCallEntity's PhoneCall constructor fills groupUuid, groupSort, groupState and
     * groupIndex. Its RecordEntity constructor leaves them at null and 0.
     */
    private String groupUuid;
    private String groupSort;
    private int groupState;
    private int groupIndex;

    /**
     * Record identifier string; PhoneCallEntity keeps the previous one separately as oldUuid when
     * a record is a resend.
     */
    private String uuid;

    public int getFinalState() {
        return finalState;
    }

    public String getFlashMsg() {
        return flashMsg;
    }

    public int getFlashState() {
        return flashState;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupSort() {
        return groupSort;
    }

    public int getGroupState() {
        return groupState;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhoneFrom() {
        return phoneFrom;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSmsMsg() {
        return smsMsg;
    }

    public int getSmsState() {
        return smsState;
    }

    public int getState() {
        return state;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWechatMsg() {
        return wechatMsg;
    }

    public int getWechatState() {
        return wechatState;
    }

    public String getYdNum() {
        return ydNum;
    }

    public void setFinalState(int finalState) {
        this.finalState = finalState;
    }

    public void setFlashMsg(String flashMsg) {
        this.flashMsg = flashMsg;
    }

    public void setFlashState(int flashState) {
        this.flashState = flashState;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupSort(String groupSort) {
        this.groupSort = groupSort;
    }

    public void setGroupState(int groupState) {
        this.groupState = groupState;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhoneFrom(String phoneFrom) {
        this.phoneFrom = phoneFrom;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsMsg(String smsMsg) {
        this.smsMsg = smsMsg;
    }

    public void setSmsState(int smsState) {
        this.smsState = smsState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWechatMsg(String wechatMsg) {
        this.wechatMsg = wechatMsg;
    }

    public void setWechatState(int wechatState) {
        this.wechatState = wechatState;
    }

    public void setYdNum(String ydNum) {
        this.ydNum = ydNum;
    }
}
