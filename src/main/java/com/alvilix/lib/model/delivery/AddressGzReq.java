/*
 * Two-field JSON request body that pairs a delivery place id, sent as "delivery_place_id", with a
 * weight carried as text rather than a number.
 */
package com.alvilix.lib.model.delivery;

import com.alibaba.fastjson.annotation.JSONField;

public class AddressGzReq {

    @JSONField(name = "delivery_place_id")
    private long deliveryPlaceId;

    @JSONField(name="weight")
    private String weight;

    public long getDeliveryPlaceId() {
        return deliveryPlaceId;
    }

    public String getWeight() {
        return weight;
    }

    public void setDeliveryPlaceId(long deliveryPlaceId) {
        this.deliveryPlaceId = deliveryPlaceId;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
