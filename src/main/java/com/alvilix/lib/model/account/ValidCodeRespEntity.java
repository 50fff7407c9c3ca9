/*
 * Response read by fastjson that carries two flags, is_disabled and is_registered. Both are
 * primitive booleans, so either key missing from the JSON leaves that flag false. The setters are
 * named setIsDisabled and setIsRegistered, while the getters are isDisabled and isRegistered.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class ValidCodeRespEntity {

    @JSONField(name = "is_disabled")
    private boolean isDisabled;

    @JSONField(name = "is_registered")
    private boolean isRegistered;

    public ValidCodeRespEntity() {
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setIsDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setIsRegistered(boolean registered) {
        isRegistered = registered;
    }

}
