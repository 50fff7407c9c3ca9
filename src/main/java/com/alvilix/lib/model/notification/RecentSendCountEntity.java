/*
 * Holds send counts for one point in time, plus a display string for that time; it has no JSON
 * annotations.
 */
package com.alvilix.lib.model.notification;

import java.util.Date;

import unnamed.DateUtils;

public class RecentSendCountEntity {
    private Date dateTime;
    /**
     * totalCount, successCount and failedCount are set independently, and nothing here keeps the
     * total equal to success plus failed.
     */
    private long totalCount;
    private long successCount;
    private long failedCount;

    public Date getDateTime() {
        return dateTime;
    }

    /**
     * Returns an empty string for a null dateTime, so callers can display the result without a
     * null check; otherwise DateUtils.formatDateTime produces the text.
     */
    public String getDateTimeStr() {
        if (this.dateTime == null){
            return "";
        }
        return DateUtils.formatDateTime(this.dateTime);
    }

    public long getFailedCount() {
        return failedCount;
    }

    public long getSuccessCount() {
        return successCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public void setFailedCount(long failedCount) {
        this.failedCount = failedCount;
    }

    public void setSuccessCount(long successCount) {
        this.successCount = successCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
