/*
 * Groups the own income and expend figures of a response with group-level ones and a boolean read
 * from is_belongs_a_group. fastjson fills each field from its JSONField key, and the getters
 * return the stored objects unchanged, so any of the four fee objects may be null when its key is
 * missing.
 */
package com.alvilix.lib.model.consumer;

import com.alibaba.fastjson.annotation.JSONField;

public class StatisticRespEntity {

    @JSONField(name = "income_fee")
    private IncomeFeeEntity incomeFee;
    @JSONField(name = "expend_fee")
    private ExtendFeeEntity expendFee;
    /**
     * Group figures reuse the same entity types as the non-group ones, so both carry identical
     * breakdowns.
     */
    @JSONField(name = "group_income_fee")
    private IncomeFeeEntity groupIncomeFee;
    @JSONField(name = "group_expend_fee")
    private ExtendFeeEntity groupExpendFee;
    /**
     * Named explicitly because the accessors are isBelongsAGroup and setBelongsAGroup, whose
     * derived property name differs from the field name.
     */
    @JSONField(name = "is_belongs_a_group")
    private boolean isBelongsAGroup;

    public ExtendFeeEntity getExpendFee() {
        return expendFee;
    }

    public ExtendFeeEntity getGroupExpendFee() {
        return groupExpendFee;
    }

    public IncomeFeeEntity getGroupIncomeFee() {
        return groupIncomeFee;
    }

    public IncomeFeeEntity getIncomeFee() {
        return incomeFee;
    }

    public boolean isBelongsAGroup() {
        return isBelongsAGroup;
    }

    public void setBelongsAGroup(boolean belongsAGroup) {
        isBelongsAGroup = belongsAGroup;
    }

    public void setExpendFee(ExtendFeeEntity expendFee) {
        this.expendFee = expendFee;
    }

    public void setGroupExpendFee(ExtendFeeEntity groupExpendFee) {
        this.groupExpendFee = groupExpendFee;
    }

    public void setGroupIncomeFee(IncomeFeeEntity groupIncomeFee) {
        this.groupIncomeFee = groupIncomeFee;
    }

    public void setIncomeFee(IncomeFeeEntity incomeFee) {
        this.incomeFee = incomeFee;
    }
}
