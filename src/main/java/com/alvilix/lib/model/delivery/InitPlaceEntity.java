/*
 * JSON wrapper whose only content is one AddressEntity read from the "delivery_place" key.
 */
package com.alvilix.lib.model.delivery;

import com.alibaba.fastjson.annotation.JSONField;

public class InitPlaceEntity {
    @JSONField(name = "delivery_place")
    private AddressEntity deliveryPlace;

    public AddressEntity getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(AddressEntity deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }
}
