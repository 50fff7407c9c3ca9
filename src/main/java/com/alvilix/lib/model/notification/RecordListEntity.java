/*
 * Wraps one page of records from a JSON response: the list under key "records" and the page count
 * under "total_page". When a key is absent, records stays null and totalPage stays 0.
 */
package com.alvilix.lib.model.notification;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RecordListEntity {

    @JSONField(name = "records")
    private List<RecordEntity> records;
    @JSONField(name = "total_page")
    private int totalPage;


    public List<RecordEntity> getRecords() {
        return records;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setRecords(List<RecordEntity> records) {
        this.records = records;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
