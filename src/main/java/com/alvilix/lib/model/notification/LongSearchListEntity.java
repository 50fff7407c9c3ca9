/*
 * Wraps one page of search results: fastjson fills records from the records array, each element
 * becoming a LongSearchEntity, and totalPage from total_page.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LongSearchListEntity {
    /**
     * Null when the reply has no records key.
     */
    @JSONField(name = "records")
    private List<LongSearchEntity> records;
    @JSONField(name = "total_page")
    private int totalPage;

    public List<LongSearchEntity> getRecords() {
        return records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setRecords(List<LongSearchEntity> records) {
        this.records = records;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
