package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Login request: phone with an SMS validate code, or a WeChat code/openid to bind; the
 * place the courier logs in from, when known.
 */
public class LoginReqEntity {

    private String phone;
    @JSONField(name = "validate_code")
    private String validateCode;
    private String code;
    @JSONField(name = "openid")
    private String openId;
    private String province;
    private String city;
    private String county;

    public LoginReqEntity() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }
}
