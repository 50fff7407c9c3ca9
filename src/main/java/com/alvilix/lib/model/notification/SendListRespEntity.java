/*
 * Maps a send response from JSON: whether to prompt a purchase and the prompt text, the remaining
 * count, the total consumed as a double, and the per-message results as SendRespEntity items. Keys
 * absent from the JSON leave Java defaults, so sentList may be null and must be checked before
 * iterating.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SendListRespEntity {
    @JSONField(name = "notify_buy")
    private boolean notifyBuy;
    @JSONField(name = "notify_content")
    private String notifyContent;
    @JSONField(name = "remaining_count")
    private int remainingCount;
    @JSONField(name = "sent_list")
    private List<SendRespEntity> sentList;
    @JSONField(name = "total_consume")
    private double totalConsume;

    public boolean getNotifyBuy() {
        return notifyBuy;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public List<SendRespEntity> getSentList() {
        return sentList;
    }

    public double getTotalConsume() {
        return totalConsume;
    }

    /**
     * Returns the same field as getNotifyBuy by delegating to it, so both accessor names always
     * agree.
     */
    public boolean isNotifyBuy() {
        return getNotifyBuy();
    }

    public void setNotifyBuy(boolean notifyBuy) {
        this.notifyBuy = notifyBuy;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setSentList(List<SendRespEntity> sentList) {
        this.sentList = sentList;
    }

    public void setTotalConsume(double totalConsume) {
        this.totalConsume = totalConsume;
    }
}
