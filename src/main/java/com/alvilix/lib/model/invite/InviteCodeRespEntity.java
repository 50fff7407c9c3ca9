/*
 * Holds an invite-code response as parsed by fastjson, which maps the snake_case key in each
 * @JSONField onto its field, and callers read the values through the getters. When the payload
 * leaves a key out, the two counts stay at 0 and the parent and used-log references stay null.
 */
package com.alvilix.lib.model.invite;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.account.UserBaseEntity;

import java.util.List;

public class InviteCodeRespEntity {
    @JSONField(name = "invite_code_count")
    private int inviteCodeCount;
    @JSONField(name = "used_count")
    private int  usedCount;
    @JSONField(name = "parent")
    private ParentEntity parent;
    /**
     * Each entry is a UserBaseEntity read from the used_log array; the setter stores the list it
     * is given as is.
     */
    @JSONField(name = "used_log")
    private List<UserBaseEntity> usedLog;

    public int getInviteCodeCount() {
        return inviteCodeCount;
    }

    public ParentEntity getParent() {
        return parent;
    }

    public int getUsedCount() {
        return usedCount;
    }

    public List<UserBaseEntity> getUsedLog() {
        return usedLog;
    }

    public void setInviteCodeCount(int inviteCodeCount) {
        this.inviteCodeCount = inviteCodeCount;
    }

    public void setParent(ParentEntity parent) {
        this.parent = parent;
    }

    public void setUsedCount(int usedCount) {
        this.usedCount = usedCount;
    }

    public void setUsedLog(List<UserBaseEntity> usedLog) {
        this.usedLog = usedLog;
    }
}
