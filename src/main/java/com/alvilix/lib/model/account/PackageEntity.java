/*
 * Holds one package entry: a long package_id, a name and an int count.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class PackageEntity {

    @JSONField(name = "package_id")
    private long packageId;

    @JSONField(name = "name")
    private String name;

    /**
     * The Java field is count, but the JSON key is the short name cnt.
     */
    @JSONField(name = "cnt")
    private int count;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public long getPackageId() {
        return packageId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }
}
