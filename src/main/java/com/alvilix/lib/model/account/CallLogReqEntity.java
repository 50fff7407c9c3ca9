/*
 * Wraps a list of CallLogEntity under the call_records key. The no-arg constructor leaves the list
 * null, and the other constructor keeps the reference it is given.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class CallLogReqEntity {


    @JSONField(name = "call_records")
    private List<CallLogEntity> callRecords;

    public CallLogReqEntity() {
    }

    public CallLogReqEntity(List<CallLogEntity> callRecords) {
        this.callRecords = callRecords;
    }

    public List<CallLogEntity> getCallRecords() {
        return callRecords;
    }

    public void setCallRecords(List<CallLogEntity> callRecords) {
        this.callRecords = callRecords;
    }
}
