/*
 * Holds one record of a paged notification search reply, filled by fastjson. Each @JSONField
 * annotation binds the named JSON key, mostly snake_case, to its field, and the getters and
 * setters only read and write those fields. The state, flashState, wechatState and smsState ints
 * start at -404, so a reply that omits one of those keys leaves -404 in place, while the other
 * ints start at 0 and the primitive booleans at false. LongSearchListEntity carries a list of
 * these records together with a page count.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class LongSearchEntity {


    /**
     * Kept as the raw string from the reply; nothing in this class parses it into a date.
     */
    @JSONField(name = "delivery_date")
    private String deliveryDate;


    /**
     * 消息类型
     */
    @JSONField(name = "message_type")
    private int type;

    /**
     * 运单号
     */
    @JSONField(name = "yundanhao")
    private String ydNum;

    /**
     * 手机号
     */
    @JSONField(name = "phone")
    private String recivePhone;

    /**
     * 运单状态
     */
    @JSONField(name = "state")
    private int state = -404;

    /**
     * 失败详情
     */
    @JSONField(name = "msg")
    private String msg;

    /**
     * 取货点id
     */
    @JSONField(name = "courier_delivery_place_id")
    private long deliveryPlaceId;

    /**
     * 取件地点
     */
    @JSONField(name = "place_name")
    private String placeName;

    /**
     * Starts at -404 like the other channel states, so a missing flash_status key can be told
     * apart from a reply that sends 0.
     */
    @JSONField(name = "flash_status")
    private int flashState = -404;

    /**
     * Text paired with flashState in the reply; stays null when the key is absent.
     */
    @JSONField(name = "flash_msg")
    private String flashMsg;

    /**
     * 微信状态
     */
    @JSONField(name = "wechat_status")
    private int wechatState = -404;

    /**
     * Text paired with wechatState, read from the wechat_msg key.
     */
    @JSONField(name = "wechat_msg")
    private String wechatMsg;


    /**
     * 短信回传状态
     */
    @JSONField(name = "sms_state")
    private int smsState = -404;


    /**
     * 短信回传错误信息
     */
    @JSONField(name = "sms_feedback")
    private String smsFeedback;

    /**
     * Primitive, so an absent key leaves false rather than null.
     */
    @JSONField(name = "free")
    private boolean free = false;

    /**
     * Boxed Boolean, unlike free: it stays null when final_state is missing, so callers that unbox
     * it must check for null first.
     */
    @JSONField(name = "final_state")
    private Boolean finalState;

    /**
     * An int read from is_resend, not a boolean; this class gives its values no meaning.
     */
    @JSONField(name = "is_resend")
    private int isResend;

    @JSONField(name = "uuid")
    private String uuid;

    @JSONField(name = "file_count")
    private int fileCount;

    /**
     * Bound to the take_type key, not to a key named after the field.
     */
    @JSONField(name = "take_type")
    private int takeAwayMark;

    /**
     * This key and isTakeAway are camelCase, unlike the rest, so the JSON must spell them exactly
     * that way.
     */
    @JSONField(name = "takeAwayTime")
    private String takeAwayTime;

    /**
     * The getter is isTakeAway() and the setter is setTakeAway(boolean), following the JavaBean
     * boolean pattern rather than the field name.
     */
    @JSONField(name = "isTakeAway")
    private boolean isTakeAway;

    @JSONField(name = "company")
    private String company;

    /**
     * 短信详情流水号
     */
    @JSONField(name = "flow_code")
    private String flowCode;

    /**
     * The JSON key is from, which cannot be a Java identifier, so the annotation supplies the key
     * and the field carries another name.
     */
    @JSONField(name = "from")
    private String sendNumber;


    public String getCompany() {
        return company;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public int getFileCount() {
        return fileCount;
    }

    /**
     * Returns null when the reply carried no final_state.
     */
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

    /**
     * Named getFree rather than isFree, but the bean property it exposes is still free.
     */
    public boolean getFree() {
        return free;
    }

    public int getIsResend() {
        return isResend;
    }

    public String getMsg() {
        return msg;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getRecivePhone() {
        return recivePhone;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public String getSmsFeedback() {
        return smsFeedback;
    }

    public int getSmsState() {
        return smsState;
    }

    public int getState() {
        return state;
    }

    public int getTakeAwayMark() {
        return takeAwayMark;
    }

    public String getTakeAwayTime() {
        return takeAwayTime;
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

    public boolean isTakeAway() {
        return isTakeAway;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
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

    public void setIsResend(int isResend) {
        this.isResend = isResend;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setRecivePhone(String recivePhone) {
        this.recivePhone = recivePhone;
    }

    public void setSendNumber(String sendNumber) {
        this.sendNumber = sendNumber;
    }

    public void setSmsFeedback(String smsFeedback) {
        this.smsFeedback = smsFeedback;
    }

    public void setSmsState(int smsState) {
        this.smsState = smsState;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTakeAway(boolean takeAway) {
        isTakeAway = takeAway;
    }

    public void setTakeAwayMark(int takeAwayMark) {
        this.takeAwayMark = takeAwayMark;
    }

    public void setTakeAwayTime(String takeAwayTime) {
        this.takeAwayTime = takeAwayTime;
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
