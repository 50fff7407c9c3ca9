/*
 * Extends PhoneCall with a single extra uuidOld string that has its own getter and setter.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCall;

public class PhoneCallResendEntity extends PhoneCall {
    private String uuidOld;

    public String getUuidOld() {
        return uuidOld;
    }

    public void setUuidOld(String uuidOld) {
        this.uuidOld = uuidOld;
    }
}
