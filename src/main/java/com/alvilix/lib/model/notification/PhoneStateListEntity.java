/*
 * Carries one page of PhoneStateEntity records in states, together with totalPage and
 * account-level settings read from the same fastjson response. It only stores what the parser
 * sets. Nothing checks states against totalPage, and states stays null when its key is absent.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class PhoneStateListEntity implements Serializable {
    @JSONField(name = "total_page")
    private int totalPage;

    private List<PhoneStateEntity> states;

    @JSONField(name = "can_use_voip")
    private boolean canUseVoip;

    @JSONField(name = "is_free_template")
    private boolean isFreeTemplate;

    @JSONField(name = "free_send_limit")
    private int freeSendLimit;

    /**
     * Bound to daily_free_send_limit, while freeSendLimit above binds to free_send_limit; the two
     * values come from separate keys.
     */
    @JSONField(name = "daily_free_send_limit")
    private int freeSendLeft;

    @JSONField(name = "customer_hotline")
    private String customerHotline;

    // 同步超时限制
    @JSONField(name = "sync_timeout_period")
    private int syncTimeoutPeriod = 0;

    public String getCustomerHotline() {
        return customerHotline;
    }

    public int getFreeSendLeft() {
        return freeSendLeft;
    }

    public int getFreeSendLimit() {
        return freeSendLimit;
    }

    public List<PhoneStateEntity> getStates() {
        return states;
    }

    /**
     * Returns 0 when the payload has no sync_timeout_period key, since the explicit initializer
     * equals the int default.
     */
    public int getSyncTimeoutPeriod() {
        return syncTimeoutPeriod;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isCanUseVoip() {
        return canUseVoip;
    }

    public boolean isFreeTemplate() {
        return isFreeTemplate;
    }

    public void setCanUseVoip(boolean canUseVoip) {
        this.canUseVoip = canUseVoip;
    }

    public void setCustomerHotline(String customerHotline) {
        this.customerHotline = customerHotline;
    }

    public void setFreeSendLeft(int freeSendLeft){
        this.freeSendLeft = freeSendLeft;
    }

    public void setFreeSendLimit(int freeSendLimit){
        this.freeSendLimit = freeSendLimit;
    }

    public void setFreeTemplate(boolean freeTemplate) {
        isFreeTemplate = freeTemplate;
    }

    public void setStates(List<PhoneStateEntity> states) {
        this.states = states;
    }

    public void setSyncTimeoutPeriod(int syncTimeoutPeriod) {
        this.syncTimeoutPeriod = syncTimeoutPeriod;
    }

    public void setTotalPage(int totalPage){
        this.totalPage = totalPage;
    }

}
