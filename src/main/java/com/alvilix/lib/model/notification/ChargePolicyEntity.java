/*
 * Holds a charging policy name and three integer fees read from the sms_and_ivr, sms_only and
 * ivr_only keys. The field names add a Fee suffix that the JSON keys lack. Each fee is a plain int
 * with no unit stated here and is 0 when its key is missing.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

public class ChargePolicyEntity {
    @JSONField(name ="policy")
    private String policy;
    @JSONField(name ="sms_and_ivr")
    private int smsAndIvrFee;
    @JSONField(name ="sms_only")
    private int smsOnlyFee;
    @JSONField(name ="ivr_only")
    private int ivrOnlyFee;

    public int getIvrOnlyFee() {
        return ivrOnlyFee;
    }

    public String getPolicy() {
        return policy;
    }

    public int getSmsAndIvrFee() {
        return smsAndIvrFee;
    }

    public int getSmsOnlyFee() {
        return smsOnlyFee;
    }

    public void setIvrOnlyFee(int ivrOnlyFee) {
        this.ivrOnlyFee = ivrOnlyFee;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSmsAndIvrFee(int smsAndIvrFee) {
        this.smsAndIvrFee = smsAndIvrFee;
    }

    public void setSmsOnlyFee(int smsOnlyFee) {
        this.smsOnlyFee = smsOnlyFee;
    }
}
