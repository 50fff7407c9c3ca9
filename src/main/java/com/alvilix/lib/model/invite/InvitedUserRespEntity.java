/*
 * Wraps the list read from the customer_list key; getCustomerList returns null when that key is
 * absent.
 */
package com.alvilix.lib.model.invite;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InvitedUserRespEntity {
    @JSONField(name = "customer_list")
    private List<InvitedUserEntity> customerList;

    public List<InvitedUserEntity> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<InvitedUserEntity> customerList) {
        this.customerList = customerList;
    }
}
