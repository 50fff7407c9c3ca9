/*
 * Request body with a single user_version string, written by fastjson under that key.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class ValidCheckReqEntity {

    @JSONField(name = "user_version")
    private String userVersion;

    public String getUserVersion() {
        return userVersion;
    }

    public void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }
}
