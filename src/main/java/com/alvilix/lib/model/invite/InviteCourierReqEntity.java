/*
 * Carries the fields of a courier invitation request. When fastjson serializes it, companyId and
 * branchName go out as company_id and branch_name, while phone and name keep their own names.
 */
package com.alvilix.lib.model.invite;

import com.alibaba.fastjson.annotation.JSONField;

public class InviteCourierReqEntity {
    private String phone;
    private String name;
    @JSONField(name = "company_id")
    private long companyId;
    @JSONField(name = "branch_name")
    private String branchName;

    /**
     * Leaves every string null and companyId at 0, so the object can be filled through the
     * setters.
     */
    public InviteCourierReqEntity() {
    }

    public String getBranchName() {
        return branchName;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Sets all four fields in one call with no checks, so null or empty values are stored
     * unchanged.
     */
    public InviteCourierReqEntity(String phone, String name,long companyId,String branchName) {
        this.phone = phone;
        this.name = name;
        this.companyId = companyId;
        this.branchName = branchName;
    }
}
