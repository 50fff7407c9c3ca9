/*
 * Wraps a list of ContactEntity under the address_list key. The no-arg constructor leaves the list
 * null, and the other constructor keeps the reference it is given.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ContactReqEntity {


    @JSONField(name = "address_list")
    private List<ContactEntity> addressList;

    public ContactReqEntity() {
    }

    public ContactReqEntity(List<ContactEntity> addressList) {
        this.addressList = addressList;
    }

    public List<ContactEntity> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<ContactEntity> addressList) {
        this.addressList = addressList;
    }
}
