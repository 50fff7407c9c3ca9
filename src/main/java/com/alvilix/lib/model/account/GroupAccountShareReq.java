/*
 * Wraps a single int sent under the account_share key. The only constructor requires that value.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupAccountShareReq {

    @JSONField(name = "account_share")
    private int accountShare;

    public GroupAccountShareReq(int accountShare) {
        this.accountShare = accountShare;
    }

    public int getAccountShare() {
        return accountShare;
    }

    public void setAccountShare(int accountShare) {
        this.accountShare = accountShare;
    }
}
