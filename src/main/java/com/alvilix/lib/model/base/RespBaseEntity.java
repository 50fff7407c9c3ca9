/*
 * Common envelope fields of a server response: a success code, an error code, a description text
 * and a timestamp, all bound by fastjson under the keys in the annotations. Any field absent from
 * the JSON keeps its default value of 0 or null.
 */
package com.alvilix.lib.model.base;

import com.alibaba.fastjson.annotation.JSONField;

public class RespBaseEntity {

    /**
     * success is an int rather than a boolean, and these constants name its two values, 0 for
     * failure and 1 for success. Nothing in this class checks success against them or handles any
     * other value.
     */
    public static final int RESPONSE_STATUS_FAILURE = 0;
    public static final int RESPONSE_STATUS_SUCCESS = 1;


    @JSONField(name = "description")
    private String description;

    @JSONField(name = "errorCode")
    private int errorCode;

    @JSONField(name = "success")
    private int success;

    @JSONField(name = "timeStamp")
    private long timeStamp;

    public RespBaseEntity() {
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSuccess() {
        return success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

}
