/*
 * Carries one balance value read from balance_amount; as a float it keeps only about seven
 * significant digits.
 */
package com.alvilix.lib.model.consumer;

import com.alibaba.fastjson.annotation.JSONField;

public class BalanceEntity {

    @JSONField(name = "balance_amount")
    private float balanceAmount;

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
