/*
 * Holds a request payload of a uuid, an integer status flag, a record time string and a storage
 * path, and fastjson writes the last two under the keys record_time and oss_path. Boolean status
 * is folded into the int field through setStatus(boolean), and all three boolean constructors call
 * it. A Date record time is turned into text by DateUtils.formatDateTime on its millisecond value,
 * while the String setter and the four-argument constructor store the text unchanged.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils;

public class TakeAwayReqEntity implements Serializable {
    private String uuid;
    private int status;
    @JSONField(name = "record_time")
    private String recordTime;
    @JSONField(name = "oss_path")
    private String ossPath;

    public TakeAwayReqEntity() {
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // Only uuid appears in the text, so two entities with different status, path or time print
        // the same.
        return "TakeAwayReqEntity{" +
                "uuid='" + uuid + '\'' +
                '}';
    }

    public TakeAwayReqEntity(String uuid, boolean status) {
        this.uuid = uuid;
        this.setStatus(status);
    }

    public void setRecordTime(Date recordTime) {
        // A null Date returns early, which leaves any earlier recordTime in place instead of
        // clearing it.
        if (recordTime == null) {
            return;
        }
        this.recordTime = DateUtils.formatDateTime(recordTime.getTime());
    }

    public void setStatus(boolean status) {
        // Example: true stores 1 and false stores 0, whereas setStatus(int) stores whatever number
        // it is given.
        if (status) {
            this.status = 1;
        } else {
            this.status = 0;
        }
    }

    public TakeAwayReqEntity(String uuid, boolean status, String ossPath) {
        this.uuid = uuid;
        this.setStatus(status);
        this.ossPath  = ossPath;
    }

    public TakeAwayReqEntity(String uuid, boolean status, String ossPath, String recordTime) {
        this.uuid = uuid;
        this.setStatus(status);
        this.ossPath  = ossPath;
        // The time string is kept as passed, with no DateUtils formatting like setRecordTime(Date)
        // applies.
        this.recordTime = recordTime;
    }
}
