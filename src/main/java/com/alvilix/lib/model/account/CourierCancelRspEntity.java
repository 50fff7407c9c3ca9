/*
 * Holds two values mapped from JSON: an is_auth flag and an overlength_list of longs.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CourierCancelRspEntity {

    /**
     * This is a boxed Boolean, so it stays null until set and getAuth can return null. Unboxing
     * that null into a boolean throws.
     */
    @JSONField(name = "is_auth")
    private Boolean isAuth;

    @JSONField(name = "overlength_list")
    private List<Long> overlengthList;

    public Boolean getAuth() {
        return isAuth;
    }

    public List<Long> getOverlengthList() {
        return overlengthList;
    }

    public void setAuth(Boolean auth) {
        isAuth = auth;
    }

    public void setOverlengthList(List<Long> overlengthList) {
        this.overlengthList = overlengthList;
    }
}
