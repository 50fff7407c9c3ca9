package com.alvilix.lib.model.delivery;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request body of the urging template call: the delivery place to urge.
 */
public class UrgingReqEntity {

    @JSONField(name = "delivery_place_id")
    private long deliveryPlaceId;

    public UrgingReqEntity() {
    }

    public UrgingReqEntity(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }
}
