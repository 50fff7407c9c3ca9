/*
 * Holds a group-list response: the pre_groups entries plus a group id and an ok flag.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PrestoreGroupRspEntity {
    /**
     * Primitive long, so an absent pre_group_id reads as 0 rather than null.
     */
    @JSONField(name = "pre_group_id")
    private long groupId;
    private boolean isOk;
    @JSONField(name = "pre_groups")
    private List<PrestoreGroupEntity> groups;

    public long getGroupId() {
        return groupId;
    }

    public List<PrestoreGroupEntity> getGroups() {
        return groups;
    }

    public boolean isOk() {
        return isOk;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroups(List<PrestoreGroupEntity> groups) {
        this.groups = groups;
    }

    public void setOk(boolean ok) {
        isOk = ok;
    }
}
