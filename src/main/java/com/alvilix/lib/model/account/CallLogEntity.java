/*
 * Holds one call record serialized with snake_case keys for name, time, duration, type and phone.
 * Its only constructor takes all five values, so every instance starts fully populated, and the
 * setters allow later edits.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class CallLogEntity {

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "call_time")
    private long callTime;

    @JSONField(name = "call_duration")
    private long callDuration;

    @JSONField(name = "call_type")
    private int callType;

    @JSONField(name = "call_phone")
    private String callPhone;

    /**
     * Stores the arguments as given, with no checks. callTime and callDuration are longs, and
     * callType is an int whose codes come from the caller.
     */
    public CallLogEntity(String name, long callTime, long callDuration, int callType, String callPhone) {
        this.name = name;
        this.callTime = callTime;
        this.callDuration = callDuration;
        this.callType = callType;
        this.callPhone = callPhone;
    }

    public long getCallDuration() {
        return callDuration;
    }

    public String getCallPhone() {
        return callPhone;
    }

    public long getCallTime() {
        return callTime;
    }

    public int getCallType() {
        return callType;
    }

    public String getName() {
        return name;
    }

    public void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallPhone(String callPhone) {
        this.callPhone = callPhone;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
