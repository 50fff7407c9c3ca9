/*
 * A plain holder for two strings, gyuid and token. With no annotations, fastjson keys them by
 * those names.
 */
package com.alvilix.lib.model.account;

public class GeyanReqEntity {

    private String gyuid;
    private String token;

    public String getGyuid() {
        return gyuid;
    }

    public String getToken() {
        return token;
    }

    public void setGyuid(String gyuid) {
        this.gyuid = gyuid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
