/*
 * Nests an AuthInfoEntity under auth_info next to two top-level flags, is_certified and
 * can_use_voip. The annotation names decide the JSON keys, not the Java field names.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthInfoEntityRspEntity {

    @JSONField(name = "auth_info")
    private AuthInfoEntity authInfo;

    @JSONField(name = "is_certified")
    private boolean isCertified;

    /**
     * The Java field name differs from the key. JSON always uses can_use_voip.
     */
    @JSONField(name = "can_use_voip")
    private boolean canUserVoip;

    public AuthInfoEntity getAuthInfo() {
        return authInfo;
    }

    public boolean isCanUserVoip() {
        return canUserVoip;
    }

    public boolean isCertified() {
        return isCertified;
    }

    public void setAuthInfo(AuthInfoEntity authInfo) {
        this.authInfo = authInfo;
    }

    public void setCanUserVoip(boolean canUserVoip) {
        this.canUserVoip = canUserVoip;
    }

    public void setCertified(boolean certified) {
        isCertified = certified;
    }
}
