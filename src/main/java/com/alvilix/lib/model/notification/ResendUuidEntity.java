/*
 * Plain holder that pairs a group's index and uuid with a resend uuid; it has no JSON annotations
 * and no logic, and its three private values are reached only through the accessors.
 */
package com.alvilix.lib.model.notification;

public class ResendUuidEntity {
    private int groupIndex;
    private String groupUuid;
    private String resendUuid;

    public int getGroupIndex() {
        return groupIndex;
    }

    public String getGroupUuid() {
        return groupUuid;
    }

    public String getResendUuid() {
        return resendUuid;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public void setGroupUuid(String groupUuid) {
        this.groupUuid = groupUuid;
    }

    public void setResendUuid(String resendUuid) {
        this.resendUuid = resendUuid;
    }
}
