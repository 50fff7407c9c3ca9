/*
 * Tree node that wraps one PhoneCall (nowCall), an optional list of child nodes and a flag marking
 * the node as a group title row. Most accessors forward to nowCall: getters return a fallback of
 * null, false, -1 or "" when there is no call, and setters then do nothing, so a title row without
 * a call can be handled like any other row. Because writes go to the wrapped PhoneCall, any other
 * holder of the same call sees them. The child list is created on first use through getChildList,
 * which addChild also goes through.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhoneCallStateGroupEntity {
    private PhoneCall nowCall;
    /**
     * May be null until getChildList creates it, so code should read it through getChildList;
     * setChildList(null) restores that lazy creation.
     */
    private List<PhoneCallStateGroupEntity> childList;
    private boolean isGroupTitleRow;  // 是不是子标题行


    public PhoneCallStateGroupEntity() {

    }

    public void addChild(PhoneCallStateGroupEntity phoneCallStateGroupEntity) {
        getChildList().add(phoneCallStateGroupEntity);
    }

    public List<PhoneCallStateGroupEntity> getChildList() {
        if(childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }

    public Date getDate() {
        if(nowCall == null) return null;

        return nowCall.getDate();
    }

    /**
     * The call's free value is a nullable Boolean, so null is reported as false, the same as
     * having no call.
     */
    public boolean getFree() {
        if(nowCall == null) return false;

        if(nowCall.getFree() != null) {
            return nowCall.getFree();
        }
        return false;
    }

    /**
     * Returns -1 when there is no call to read an id from.
     */
    public long getId() {
        if(nowCall == null) return -1;

        return nowCall.getId();
    }

    public String getLabelMark() {
        if(nowCall == null) return null;

        return nowCall.getLabelMark();
    }

    public PhoneCall getNowCall() {
        return nowCall;
    }

    /**
     * Returns "" both when there is no call and when its phone is null, so callers can display the
     * result without a null check.
     */
    public String getNowCallNum() {
        if(nowCall == null || nowCall.getPhone() == null) return "";

        return nowCall.getPhone();
    }

    /**
     * Null here can mean either no call or a call whose own mark is null; the two cases can't be
     * told apart.
     */
    public Boolean getResendMark() {
        if(nowCall == null) return null;

        return nowCall.getResendMark();
    }

    public boolean getSelected() {
        if(nowCall == null) return false;

        return nowCall.getSelected();
    }

    public boolean getTitleDisplayMark() {
        if(nowCall == null) return false;

        return nowCall.getTitleDisplayMark();
    }

    public boolean isBottomDisplayMark() {
        if(nowCall == null) return false;

        return nowCall.isBottomDisplayMark();
    }

    public boolean isGroupTitleRow() {
        return isGroupTitleRow;
    }

    public boolean isResendLimite() {
        if(nowCall == null) return false;

        return nowCall.isResendLimite();
    }

    /**
     * Writes to the shared PhoneCall rather than to this node, and is lost silently when no call
     * is set.
     */
    public void setBottomDisplayMark(boolean bottomDisplayMark) {
        if(nowCall == null) return;

        nowCall.setBottomDisplayMark(bottomDisplayMark);
    }

    public void setChildList(List<PhoneCallStateGroupEntity> childList) {
        this.childList = childList;
    }

    public void setDate(Date date) {
        if(nowCall == null) return;

        nowCall.setDate(date);
    }

    /**
     * Unlike the other marks, this flag is stored in the node itself, so it works even when
     * nowCall is null.
     */
    public void setIsGroupTitleRow(boolean groupTitleRow) {
        isGroupTitleRow = groupTitleRow;
    }

    public void setLabelMark(String labelMark) {
        if(nowCall == null) return;

        nowCall.setLabelMark(labelMark);
    }

    public void setNowCall(PhoneCall nowCall) {
        this.nowCall = nowCall;
    }

    public void setResendLimite(boolean resendLimite) {
        if(nowCall == null) return;

        nowCall.setResendLimite(resendLimite);
    }

    public void setResendMark(Boolean resendMark) {
        if(nowCall == null) return;

        nowCall.setResendMark(resendMark);
    }

    public void setResendTime(long resendTime) {
        if(nowCall == null) return;

        nowCall.setResendTime(resendTime);
    }

    public void setSelected(boolean selected) {
        if(nowCall == null) return;

        nowCall.setSelected(selected);
    }

    public void setTitleDisplayMark(boolean titleDisplayMark) {
        if(nowCall == null) return;

        nowCall.setTitleDisplayMark(titleDisplayMark);
    }



    public PhoneCallStateGroupEntity(PhoneCall nowCall) {
        this.nowCall = nowCall;
    }

    /**
     * The given list is kept as passed, so addChild later adds into the caller's own list.
     */
    public PhoneCallStateGroupEntity(PhoneCall nowCall, List<PhoneCallStateGroupEntity> childList) {
        this.nowCall = nowCall;
        this.childList = childList;
    }
}
