/*
 * Describes one wallet log row: a type string, an amount, a count, a time string and a display
 * label from type_label, all read by fastjson and returned as stored.
 */
package com.alvilix.lib.model.consumer;

import com.alibaba.fastjson.annotation.JSONField;

public class WalletLogEntity {

    /**
     * Values to compare with getType(), for example INCOME.equals(entry.getType()), which also
     * works when type is null.
     */
    public static final String INCOME = "income";
    public static final String CONSUME = "consume";

    /**
     * Without JSONField these four map by their own names: type, amount, count and time.
     */
    private String type;
    private double amount;
    private long count;
    private String time;
    @JSONField(name = "type_label")
    private String typeLabel;

    public double getAmount() {
        return amount;
    }

    public long getCount() {
        return count;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }
}
