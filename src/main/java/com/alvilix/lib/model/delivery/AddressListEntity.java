/*
 * JSON result holding two lists of delivery places, "list" and "my_list", together with an integer
 * is_group_leader flag.
 */
package com.alvilix.lib.model.delivery;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AddressListEntity {

    @JSONField(name = "is_group_leader")
    private int isGroupLeader;

    @JSONField(name = "list")
    private List<AddressEntity> list;

    @JSONField(name = "my_list")
    private List<AddressEntity> myList;

    public int getIsGroupLeader() {
        return isGroupLeader;
    }

    public List<AddressEntity> getList() {
        return list;
    }

    public List<AddressEntity> getMyList() {
        return myList;
    }

    public void setIsGroupLeader(int isGroupLeader) {
        this.isGroupLeader = isGroupLeader;
    }

    public void setList(List<AddressEntity> list) {
        this.list = list;
    }

    public void setMyList(List<AddressEntity> myList) {
        this.myList = myList;
    }

    /**
     * Used by fastjson, which fills the fields through the setters.
     */
    public AddressListEntity() {
    }

    /**
     * Fills only list; myList stays null and isGroupLeader stays 0.
     */
    public AddressListEntity(List<AddressEntity> list) {
        this.list = list;
    }
}
