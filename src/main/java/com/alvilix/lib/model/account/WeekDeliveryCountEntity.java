/*
 * Holds one weekly delivery count read from the JSON key delivery_count, as a long that stays 0
 * when the key is absent.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 功能说明：获取本周配送单
 */
public class WeekDeliveryCountEntity {

    /**
     * 运单数
     */
    @JSONField(name = "delivery_count")
    private long deliveryCount;

    public long getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(long deliveryCount) {
        this.deliveryCount = deliveryCount;
    }
}
