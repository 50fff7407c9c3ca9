/*
 * Holds one notification record, filled either from JSON through fastjson's @JSONField key mapping
 * or from a LongSearchEntity or a PhoneCall by the two copying constructors. Besides the mapped
 * fields it carries list-display state (selection, position, title and bottom visibility, label)
 * and local values with no JSON key. The code keeps two pairs of fields in step: setIsResend
 * derives resendMark from isResend, and getDeliveryDateTime derives and caches a Date from the
 * deliveryDate string unless a Date was set directly.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.PhoneTextUtils;

public class RecordEntity {

    @JSONField(name = "company")
    private String company;//快递公司代码
    @JSONField(name = "phone")
    private String phone;
    @JSONField(name = "uuid")
    private String uuid;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "message_type")
    private int type;
    /**
     * state, smsState, flashState and wechatState all start at -404 rather than 0, so a record
     * that never receives these values holds -404; the PhoneCall constructor passes the same -404
     * as its fallback.
     */
    @JSONField(name = "state")
    private int state = -404;
    @JSONField(name = "sms_state")
    private int smsState = -404;
    /**
     * finalState is a Boolean object, so it stays null when nothing supplies it, unlike the
     * primitive flags, which default to false.
     */
    @JSONField(name = "final_state")
    private Boolean finalState;
    @JSONField(name = "sms_feedback")
    private String smsFeedback;
    @JSONField(name = "place_name")
    private String placeName;
    @JSONField(name = "delivery_date")
    private String deliveryDate;
    @JSONField(name = "flow_code")
    private String flowCode;
    /**
     * isTakeAway and takeAwayMark hold the same pickup fact twice, as a boolean and as an int; the
     * PhoneCall constructor fills both from one value.
     */
    @JSONField(name = "is_take_away")
    private boolean isTakeAway;
    @JSONField(name = "take_type")
    private int takeAwayMark;
    @JSONField(name = "take_away_time")
    private String takeAwayTime;
    @JSONField(name = "courier_delivery_place_id")
    private long deliveryPlaceId;
    /**
     * isResend is the int form read from JSON; write it through setIsResend so that resendMark
     * follows it.
     */
    @JSONField(name = "is_resend")
    private int isResend;
    @JSONField(name = "free")
    private boolean free;
    @JSONField(name = "flash_status")
    private int flashState = -404;
    @JSONField(name = "flash_msg")
    private String flashMsg;
    @JSONField(name = "wechat_status")
    private int wechatState = -404;
    @JSONField(name = "wechat_msg")
    private String wechatMsg;
    @JSONField(name = "file_count")
    private int fileCount;

    @JSONField(name = "yundanhao")
    private String ydNum;

    @JSONField(name = "entry_type")
    private int entryType;

    @JSONField(name = "template_name")
    private String templateName;

    private Date takeawayDateTime;
    private boolean selected;
    private boolean resendMark;//isResend的boolean值
    private String labelMark;
    private Date deliveryDateTime;
    private String oldUuid;         //本地使用
    private boolean blackList;      //本地使用

    private boolean resendLimite;       //本地使用,超过重发次数


    /**
     * Reads a field declared further down that starts as true.
     */
    public boolean getBottomDisplayMark() {
        return bottomDisplayMark;
    }

    public String getCompany() {
        return company;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Parses deliveryDate on the first call and caches the Date, so later calls skip parsing; if
     * the parse yields null, the next call parses again. setDeliveryDate does not clear this
     * cache, so once a Date is cached, a changed string is not reflected until setDeliveryDateTime
     * replaces the Date.
     */
    public Date getDeliveryDateTime() {

        if(deliveryDateTime == null){
            deliveryDateTime = DateUtils.parseDate(this.getDeliveryDate());
        }
        return deliveryDateTime;
    }

    public long getDeliveryPlaceId() {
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

    public boolean getFree() {
        return free;
    }

    public int getIsResend() {
        return isResend;
    }

    public String getLabelMark() {
        return labelMark;
    }

    public String getMsg() {
        return msg;
    }

    public String getOldUuid() {
        return oldUuid;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceName() {
        return placeName;
    }

    public int getPosition() {
        return position;
    }

    public boolean getResendMark() {
        return resendMark;
    }

    public boolean getSelected() {
        return selected;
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

    public Date getTakeawayDateTime() {
        return takeawayDateTime;
    }

    public String getTemplateName() {
        return templateName;
    }

    public boolean getTitleDisplayMark() {
        return titleDisplayMark;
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

    public boolean isBlackList() {
        return blackList;
    }

    public boolean isResendLimite() {
        return resendLimite;
    }

    public boolean isTakeAway() {
        return isTakeAway;
    }

    public void setBlackList(boolean blackList) {
        this.blackList = blackList;
    }

    public void setBottomDisplayMark(boolean bottomDisplayMark) {
        this.bottomDisplayMark = bottomDisplayMark;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryDateTime(Date deliveryDateTime) {
        this.deliveryDateTime = deliveryDateTime;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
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

    /**
     * Keeps resendMark in step with the int: only 1 gives true, so 0, 2 or -1 all give false.
     * setResendMark alone never touches isResend, so set the int through this method whenever both
     * must agree.
     */
    public void setIsResend(int isResend) {
        this.isResend = isResend;
        if(isResend == 1){
            setResendMark(true);
        }else{
            setResendMark(false);
        }
    }

    public void setLabelMark(String labelMark) {
        this.labelMark = labelMark;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOldUuid(String oldUuid) {
        this.oldUuid = oldUuid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResendLimite(boolean resendLimite) {
        this.resendLimite = resendLimite;
    }

    public void setResendMark(boolean resendMark) {
        this.resendMark = resendMark;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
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

    public void setTakeawayDateTime(Date takeawayDateTime) {
        this.takeawayDateTime = takeawayDateTime;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTitleDisplayMark(boolean titleDisplayMark) {
        this.titleDisplayMark = titleDisplayMark;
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

    /**
     * position, titleDisplayMark and bottomDisplayMark are declared here, below the accessors; the
     * two display marks start true, so both rows show until a caller sets them false.
     */
    private int position; //本地使用, 在列表中的位置

    //上方公司名称栏是否显示
    private boolean titleDisplayMark = true;
    //底部是否显示
    private boolean bottomDisplayMark = true;

    /**
     * Leaves every field at its declared default: -404 for the four states, true for the two
     * display marks, and null or zero for the rest.
     */
    public RecordEntity(){

    }

    /**
     * Copies the search result field by field, taking phone from getRecivePhone. isResend goes
     * through setIsResend, so resendMark is derived rather than copied. entryType, templateName
     * and the two Date fields are not assigned here and keep their defaults, so
     * getDeliveryDateTime parses deliveryDate on its first call. A null searchEntity throws
     * NullPointerException at the first access.
     */
    public RecordEntity(LongSearchEntity searchEntity) {
        this.company = searchEntity.getCompany();
        this.phone = searchEntity.getRecivePhone();
        this.uuid = searchEntity.getUuid();
        this.msg = searchEntity.getMsg();
        this.type = searchEntity.getType();
        this.state = searchEntity.getState();
        this.smsState = searchEntity.getSmsState();
        this.finalState = searchEntity.getFinalState();
        this.smsFeedback = searchEntity.getSmsFeedback();
        this.placeName = searchEntity.getPlaceName();
        this.deliveryDate = searchEntity.getDeliveryDate();
        this.flowCode = searchEntity.getFlowCode();
        this.isTakeAway = searchEntity.isTakeAway();
        this.takeAwayMark = searchEntity.getTakeAwayMark();
        this.takeAwayTime = searchEntity.getTakeAwayTime();
        this.deliveryPlaceId = searchEntity.getDeliveryPlaceId();
        this.free = searchEntity.getFree();
        setIsResend(searchEntity.getIsResend());
        this.flashState = searchEntity.getFlashState();
        this.flashMsg = searchEntity.getFlashMsg();
        this.wechatState = searchEntity.getWechatState();
        this.wechatMsg = searchEntity.getWechatMsg();
        this.fileCount = searchEntity.getFileCount();
        this.ydNum = searchEntity.getYdNum();
    }

    /**
     * Maps a locally stored call into the same shape as a server record, turning boxed values into
     * the primitives and strings this class holds. Each boxed int goes through
     * PhoneTextUtils.unboxInt with a fallback argument: 2 for type, -404 for the states and 0 for
     * the take-away mark.
     */
    public RecordEntity(PhoneCall phoneCall){

        // getAddress() is called twice for each field; when it returns null, both company here and
        // placeName below become an empty string rather than null.
        this.setCompany(phoneCall.getAddress()!= null?phoneCall.getAddress().getCompany():"");//快递公司代码
        this.setPhone(phoneCall.getPhone());
        this.setUuid(phoneCall.getUuid());
        // The string and Date delivery times come from the same value and are set together, so
        // getDeliveryDateTime returns this Date without parsing.
        this.setDeliveryDate(DateUtils.formatDate(phoneCall.getDate()));
        this.setDeliveryDateTime(phoneCall.getDate());
        this.setDeliveryPlaceId(phoneCall.getAddressID());
        this.setFlowCode(phoneCall.getFlowCode());
        this.setPlaceName(phoneCall.getAddress()!=null?phoneCall.getAddress().getPlaceName():"");
        this.setType(PhoneTextUtils.unboxInt(phoneCall.getType(), 2));
        this.setState(PhoneTextUtils.unboxInt(phoneCall.getState(), -404));
        this.setMsg(phoneCall.getMsg());
        this.setSmsState(PhoneTextUtils.unboxInt(phoneCall.getSmsState(), -404));
        this.setSmsFeedback(phoneCall.getSmsMsg());
        // A null take-away time leaves takeawayDateTime null; the string on the next line is
        // formatted from this Date rather than read from phoneCall, so the two forms agree.
        this.setTakeawayDateTime(phoneCall.getTakeAwayTime() != null ? new Date(phoneCall.getTakeAwayTime()) : null);
        this.setTakeAwayTime(DateUtils.formatDate(this.getTakeawayDateTime()));
        // One boxed value feeds two fields: isTakeAway is true only when the value is non-null and
        // above 0, so 1 or 3 give true while 0, a negative value or null give false; takeAwayMark
        // keeps the number itself.
        this.setTakeAway(phoneCall.getIsTakeAway() != null && phoneCall.getIsTakeAway() > 0);
        this.setTakeAwayMark(PhoneTextUtils.unboxInt(phoneCall.getIsTakeAway(), 0));
        // resendMark is set first, and isResend is then derived from it as 1 or 0. setIsResend
        // writes resendMark again with the same value, so the pair agrees; a null mark counts as
        // false.
        this.setResendMark(phoneCall.getResendMark() != null ? phoneCall.getResendMark() : false);
        this.setIsResend(this.getResendMark() ? 1 : 0);
        this.setFree(PhoneTextUtils.unboxBoolean(phoneCall.getFree()));
        // These four fields are assigned directly rather than through their setters; the setters
        // only assign, so the result is the same.
        this.flashState = PhoneTextUtils.unboxInt(phoneCall.getFlashState(), -404);
        this.flashMsg = phoneCall.getFlashMsg();
        this.wechatState = PhoneTextUtils.unboxInt(phoneCall.getWechatState(), -404);
        this.wechatMsg = phoneCall.getWechatMsg();
        this.fileCount = phoneCall.getFileCount();
        this.setYdNum(phoneCall.getYdNum());
        this.setEntryType(phoneCall.getEntryType());
    }

}
