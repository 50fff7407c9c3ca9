package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request body that registers the Getui push client id of this device.
 */
public class GetuiReqEntity {

    @JSONField(name = "client_id")
    private String clientId;

    public GetuiReqEntity() {
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
