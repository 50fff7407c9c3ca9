/*
 * Holds one record of message sending and pickup status, filled by fastjson from the snake_case
 * keys named in each @JSONField. The fields from, to, msg and uuid carry no annotation, so they
 * map by field name. The status integers for the record and for the sms, flash and wechat channels
 * start at -404, so a key missing from the JSON leaves -404 rather than 0. Most members are plain
 * accessors. getFinalServerState, getIsResendMark, getSendDate and getTakeAwayDate derive values
 * from stored fields and write nothing back, so they can be called in any order.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils;
import unnamed.PhoneTextUtils;

public class PhoneStateEntity implements Serializable {
    @JSONField(name = "message_type")
    private int type;
    @JSONField(name = "yundanhao")
    private String ydNum;
    private String from;
    private String to;
    @JSONField(name = "company")
    private String company;

    /**
     * The -404 initial value is what getState returns whenever the payload omits state, which
     * keeps an omitted key apart from an explicit 0.
     */
    @JSONField(name = "state")
    private int state = -404;

    @JSONField(name = "sms_state")
    private int smsState = -404;
    @JSONField(name = "sms_feedback")
    private String smsFeedback;

    @JSONField(name = "file_count")
    private int fileCount;

    private String msg;

    @JSONField(name="send_time")
    private String sendTime;

    @JSONField(name = "flow_code")
    private String flowCode;

    private String uuid;

    /**
     * Boxed Boolean so that an absent final_state stays null; getFinalServerState turns that null
     * into -404.
     */
    @JSONField(name = "final_state")
    private Boolean finalState;

    @JSONField(name = "courier_delivery_place_id")
    private Long deliveryPlaceId;

    @JSONField(name = "is_resend")
    private int isResend;

    @JSONField(name = "entry_type")
    private int entryType;

    @JSONField(name = "flash_msg")
    private String flashMsg;

    @JSONField(name = "wechat_msg")
    private String wechatMsg;

    /**
     * Read from flash_status, though the field and its accessors use the State spelling;
     * wechatState below works the same way with wechat_status.
     */
    @JSONField(name = "flash_status")
    private int flashState = -404;
    @JSONField(name = "wechat_status")
    private int wechatState = -404;

    @JSONField(name = "free")
    private boolean free;

    @JSONField(name = "place_name")
    private String placeName;

    @JSONField(name="take_away_time")
    private String takeAwayTime;

    /**
     * Mapped from the take_type key, not from a key with mark in its name.
     */
    @JSONField(name = "take_type")
    private int takeAwayMark;

    @JSONField(name="is_take_away")
    private boolean isTakeAway;

    /**
     * Folds the three-way Boolean into the int scheme of the other state fields: null gives -404,
     * true gives 1 and false gives 0.
     */
    public int getFinalServerState(){
        return getFinalState() == null ? -404 : (getFinalState()? 1 : 0);
    }

    public String getCompany() {
        return company;
    }

    public Long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public int getEntryType() {
        return entryType;
    }

    public int getFileCount() {
        return fileCount;
    }

    public Boolean getFinalState() {
        return finalState;
    }

    public String getFlashMsg() {
        return flashMsg;
    }

    public int getFlashState() {
        return flashState;
    }
    public String getFlowCode() {
        return flowCode;
    }

    public boolean getFree(){
        return free;
    }

    public String getFrom() {
        return from;
    }
    public int getIsResend() {
        return isResend;
    }

    /**
     * Only an isResend of exactly 1 gives true; 0, 2 or a negative value all give false.
     */
    public boolean getIsResendMark(){
        return isResend == 1;
    }

    public boolean getIsTakeAway(){
        return isTakeAway;
    }

    public String getMsg() {
        return msg;
    }

    public String getPlaceName() {
        return placeName;
    }

    /**
     * Never returns null: a blank sendTime, or one that DateUtils.parseDate cannot turn into a
     * Date, yields the current time. Each fallback is a new Date taken at the call, so two calls
     * on an unparseable value give different instants. A caller can tell a fallback from a real
     * send time only by checking getSendTime itself.
     */
    public Date getSendDate(){
        if (PhoneTextUtils.isBlank(sendTime)){
            return new Date();
        }
        Date date = DateUtils.parseDate(sendTime);
        return date == null? new Date() : date;
    }

    public String getSendTime(){
        return sendTime;
    }

    public String getSmsFeedback(){
        return smsFeedback;
    }
    public int getSmsState() {
        return smsState;
    }
    public int getState() {
        return state;
    }
    /**
     * Follows the same rule as getSendDate, applied to takeAwayTime: blank or unparseable text
     * gives the current time, never null.
     */
    public Date getTakeAwayDate(){
        if (PhoneTextUtils.isBlank(takeAwayTime)){
            return new Date();
        }
        Date date = DateUtils.parseDate(takeAwayTime);
        return date == null? new Date() : date;
    }

    public int getTakeAwayMark() {
        return takeAwayMark;
    }

    public String getTakeAwayTime() {
        return takeAwayTime;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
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

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeliveryPlaceId(Long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public void setEntryType(int entryType) {
        this.entryType = entryType;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }

    public void setFinalState(Boolean finalState) {
        this.finalState = finalState;
    }

    public void setFlashMsg(String flashMsg) {
        this.flashMsg = flashMsg;
    }

    public void setFlashState(int flashState) {
        this.flashState = flashState;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIsResend(int isResend) {
        this.isResend = isResend;
    }

    public void setIsTakeAway(boolean takeAway){
        this.isTakeAway = takeAway;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSmsFeedback(String feedback){
        this.smsFeedback = feedback;
    }

    public void setSmsState(int smsState) {
        this.smsState = smsState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTakeAwayMark(int mark){
        takeAwayMark = mark;
    }

    public void setTakeAwayTime(String time) {
        this.takeAwayTime = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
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
