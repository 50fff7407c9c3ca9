/*
 * Thrown by checkHeartbeatTimeout when a heartbeat reply is overdue; the message shows the
 * heartbeat timeout divided by 1000.
 */
package com.alvilix.goim.core;

import unnamed.GoimConfig;

//心跳超时
public class HeartBeatTimeOutException extends Exception {

    public HeartBeatTimeOutException() {
        super("HeartBeatTimeOut>>>" + GoimConfig.HEARTBEAT_TIMEOUT / 1000 + "s");
    }
}
