/*
 * Holds group-sharing data as JSON: two ints under account_share and share_status, the creator and
 * group_name strings, and a list of MemberEntity. creator and members carry no annotation, so
 * their keys follow the accessor names.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class MemberListReqEntity {

    @JSONField(name = "account_share")
    private int accountShare;

    /**
     * An int status code whose values come from the JSON source, with no range check here.
     */
    @JSONField(name = "share_status")
    private int shareStatus;

    private String creator;

    @JSONField(name = "group_name")
    private String groupName;

    private List<MemberEntity> members;

    public int getAccountShare() {
        return accountShare;
    }

    public String getCreator() {
        return creator;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<MemberEntity> getMembers() {
        return members;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setAccountShare(int accountShare) {
        this.accountShare = accountShare;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<MemberEntity> members) {
        this.members = members;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }
}
