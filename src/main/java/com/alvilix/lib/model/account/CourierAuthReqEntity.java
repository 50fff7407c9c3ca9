/*
 * Holds four strings (bank card number, ID number, phone and name) that fastjson writes under
 * explicit keys. Every field starts null and has a plain getter and setter.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class CourierAuthReqEntity {

    /**
     * 银行卡号
     */
    @JSONField(name = "bank_id")
    private String bankId;

    /**
     * 身份证号
     */
    @JSONField(name = "certification_id")
    private String certificationId;

    @JSONField(name = "phone")
    private String phone;

    /**
     * The Java field is userName, but the JSON key is name, so payloads carry it as name.
     */
    @JSONField(name = "name")
    private String userName;

    public String getBankId() {
        return bankId;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
