/*
 * Request body that fastjson writes out under snake_case keys, carrying a user's name, invite
 * code, and the express company id and branch name. It is a plain holder with getters and setters
 * and no logic of its own. expressCompanyId is a primitive long, so when it is never set it is
 * sent as 0 rather than being left out.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class UserInfoReqEntity {

    @JSONField(name = "express_branch_name")
    private String expressBranchName;

    @JSONField(name = "express_company_id")
    private long expressCompanyId;

    @JSONField(name = "invite_code")
    private String inviteCode;

    @JSONField(name = "name")
    private String name;

    public UserInfoReqEntity() {
    }

    public String getExpressBranchName() {
        return expressBranchName;
    }

    public long getExpressCompanyId() {
        return expressCompanyId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getName() {
        return name;
    }

    public void setExpressBranchName(String expressBranchName) {
        this.expressBranchName = expressBranchName;
    }

    public void setExpressCompanyId(long expressCompanyId) {
        this.expressCompanyId = expressCompanyId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setName(String name) {
        this.name = name;
    }

}
