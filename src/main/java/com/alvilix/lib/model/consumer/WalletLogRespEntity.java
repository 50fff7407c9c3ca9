/*
 * Carries wallet summary totals, buy amount, buy count, transfer count and total income, together
 * with the list of WalletLogEntity rows, each mapped by fastjson from its snake_case key.
 */
package com.alvilix.lib.model.consumer;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WalletLogRespEntity {

    @JSONField(name = "buy_amount")
    private double buyAmount;
    @JSONField(name = "buy_count")
    private long buyCount;
    @JSONField(name = "transfer_count")
    private long transferCount;
    @JSONField(name = "total_income")
    private double totalIncome;
    /**
     * Mapped from wallet_details; the list is kept by reference, so changes made through the
     * getter affect this object, and it is null when the key is missing.
     */
    @JSONField(name = "wallet_details")
    private List<WalletLogEntity> wallet_details;

    public double getBuyAmount() {
        return buyAmount;
    }

    public long getBuyCount() {
        return buyCount;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public long getTransferCount() {
        return transferCount;
    }

    public List<WalletLogEntity> getWallet_details() {
        return wallet_details;
    }

    public void setBuyAmount(double buyAmount) {
        this.buyAmount = buyAmount;
    }

    public void setBuyCount(long buyCount) {
        this.buyCount = buyCount;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTransferCount(long transferCount) {
        this.transferCount = transferCount;
    }

    public void setWallet_details(
            List<WalletLogEntity> wallet_details) {
        this.wallet_details = wallet_details;
    }
}
