/*
 * Holds a list of PackageEntity under the key list, together with a long remaining_count.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

// 套餐列表
public class PackageListEntity {

    @JSONField(name = "list")
    private List<PackageEntity> list;

    @JSONField(name = "remaining_count")
    private long remainingCount;     // 余额

    public List<PackageEntity> getList() {
        return list;
    }

    public long getRemainingCount() {
        return remainingCount;
    }

    public void setList(List<PackageEntity> list) {
        this.list = list;
    }

    /**
     * The snake_case parameter is stored into remainingCount.
     */
    public void setRemainingCount(long remaining_count) {
        this.remainingCount = remaining_count;
    }
}
