/*
 * Receives version check data, and fastjson maps current_system_ver, is_force_upgrade and
 * update_desc onto a version number, a forced-upgrade flag and description text.
 */
package com.alvilix.lib.model.setting;

import com.alibaba.fastjson.annotation.JSONField;

public class VersionCheckEntity {
    /**
     * A new instance starts at 0, false and null, and each field keeps that value until its setter
     * is called.
     */
    @JSONField(name = "current_system_ver")
    private int currentSystemVer;
    @JSONField(name = "is_force_upgrade")
    private boolean isForceUpgrade;
    @JSONField(name = "update_desc")
    private String updateDesc;

    public int getCurrentSystemVer() {
        return currentSystemVer;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpgrade() {
        return isForceUpgrade;
    }

    public void setCurrentSystemVer(int currentSystemVer) {
        this.currentSystemVer = currentSystemVer;
    }

    public void setIsForceUpgrade(boolean forceUpgrade) {
        isForceUpgrade = forceUpgrade;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
