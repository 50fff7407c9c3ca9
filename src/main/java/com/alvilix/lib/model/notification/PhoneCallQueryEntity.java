/*
 * Pairs a list of PhoneCall results with a hasRepeatMark flag, which is false after the
 * no-argument constructor and otherwise set by the caller.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

public class PhoneCallQueryEntity {

    /**
     * Left null by the no-argument constructor until setDataList runs, so callers must check it.
     */
    private List<PhoneCall> dataList;
    private boolean hasRepeatMark;

    public PhoneCallQueryEntity() {
        hasRepeatMark = false;
    }

    public List<PhoneCall> getDataList() {
        return dataList;
    }

    public boolean isHasRepeatMark() {
        return hasRepeatMark;
    }

    public void setDataList(List<PhoneCall> dataList) {
        this.dataList = dataList;
    }

    public void setHasRepeatMark(boolean hasRepeatMark) {
        this.hasRepeatMark = hasRepeatMark;
    }

    public PhoneCallQueryEntity(List<PhoneCall> dataList, boolean hasRepeatMark) {
        this.dataList = dataList;
        this.hasRepeatMark = hasRepeatMark;
    }
}
