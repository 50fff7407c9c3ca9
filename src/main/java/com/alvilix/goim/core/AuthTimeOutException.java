/*
 * Thrown by the read loop when no auth reply arrives within the configured auth timeout.
 */
package com.alvilix.goim.core;

import unnamed.GoimConfig;

//鉴权超时
public class AuthTimeOutException extends Exception {

    public AuthTimeOutException() {
        super("AuthTimeOut>>>" + GoimConfig.AUTH_TIMEOUT / 1000 + "s");
    }
}
