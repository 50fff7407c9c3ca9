/*
 * Wraps the list read from the courier_list key; getCourierList returns null when that key is
 * absent.
 */
package com.alvilix.lib.model.invite;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InvitedCourierRespEntity {
    @JSONField(name = "courier_list")
    private List<InvitedCourierEntity> courierList;

    public List<InvitedCourierEntity> getCourierList() {
        return courierList;
    }

    public void setCourierList(List<InvitedCourierEntity> courierList) {
        this.courierList = courierList;
    }
}
