package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Login/register answer: the client id and secret the later calls authenticate with.
 */
public class LoginResponseEntity {

    @JSONField(name = "client_id")
    private String clientId;
    @JSONField(name = "app_secret")
    private String appSecret;

    public LoginResponseEntity() {
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
