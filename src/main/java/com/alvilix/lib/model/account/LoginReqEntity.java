package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Login request: phone with an SMS validate code, or a WeChat code/openid to bind.
 */
public class LoginReqEntity {

    private String phone;
    @JSONField(name = "validate_code")
    private String validateCode;
    private String code;
    @JSONField(name = "openid")
    private String openId;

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
}
