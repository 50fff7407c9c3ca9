package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request body that adds a member (phone + SMS code) to the user's group.
 */
public class MemberEditEntity {

    @JSONField(name = "group_name")
    private String groupName;
    private String phone;
    @JSONField(name = "validate_code")
    private String validateCode;

    public MemberEditEntity() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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
}
