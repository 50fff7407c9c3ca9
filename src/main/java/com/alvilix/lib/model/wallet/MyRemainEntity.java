/*
 * Holds the wallet state read from fastjson keys such as remaining_count and balance_amount: a
 * personal remaining count, a balance, group membership and leader flags, a transfer flag and a
 * group remaining count. It only stores values and has no checks or derived fields.
 */
package com.alvilix.lib.model.wallet;

import com.alibaba.fastjson.annotation.JSONField;

public class MyRemainEntity {
    @JSONField(name = "remaining_count")
    private int remainingCount;
    @JSONField(name = "balance_amount")
    private float balanceAmount;
    /**
     * The membership, leader and transfer flags are ints, not booleans, so callers compare them
     * with numbers, and each one starts at 0 until it is set.
     */
    @JSONField(name = "is_group_member")
    private int isGroupMember;
    @JSONField(name = "is_group_leader")
    private int isGroupLeader;
    @JSONField(name = "support_transfer")
    private int supportTransfer;
    /**
     * The group count is a separate field from remainingCount, and the class never adds or
     * compares the two.
     */
    @JSONField(name = "group_remaining_count")
    private int groupRemainingCount;

    public float getBalanceAmount() {
        return balanceAmount;
    }

    public int getGroupRemainingCount() {
        return groupRemainingCount;
    }

    public int getIsGroupLeader() {
        return isGroupLeader;
    }

    public int getIsGroupMember() {
        return isGroupMember;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public int getSupportTransfer() {
        return supportTransfer;
    }

    public void setBalanceAmount(float balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setGroupRemainingCount(int groupRemainingCount) {
        this.groupRemainingCount = groupRemainingCount;
    }

    public void setIsGroupLeader(int isGroupLeader) {
        this.isGroupLeader = isGroupLeader;
    }

    public void setIsGroupMember(int isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public void setSupportTransfer(int supportTransfer) {
        this.supportTransfer = supportTransfer;
    }
}
