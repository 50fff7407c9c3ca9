/*
 * Builds a recharge request with an amount, a source type, a purpose and a package type, which
 * fastjson writes under snake_case keys. The constants hold short string codes, but no field or
 * setter here is limited to them, and any string is accepted.
 */
package com.alvilix.lib.model.wallet;

import com.alibaba.fastjson.annotation.JSONField;

public class RechargeAmountReqEntity {
    /**
     * The class never reads these codes itself, so they only matter when a caller passes them to a
     * setter or the constructor.
     */
    public final static String ALI_PAY = "a";
    public final static String WX_PAY = "w";
    public final static String PURPOSE_NORMAL = "c";
    public final static String PURPOSE_MSC = "bv";
    @JSONField(name = "amount")
    private double amount;
    @JSONField(name = "source_type")
    private String sourceType;
    @JSONField(name = "purpose")
    private String purpose;
    @JSONField(name = "package_type")
    private int packageType;

    public RechargeAmountReqEntity() {
    }

    /**
     * Only amount and sourceType are set here, so purpose stays null and packageType stays 0 until
     * their setters run.
     */
    public RechargeAmountReqEntity(double amount, String sourceType) {
        this.amount = amount;
        this.sourceType = sourceType;
    }

    public double getAmount() {
        return amount;
    }

    public int getPackageType() {
        return packageType;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
