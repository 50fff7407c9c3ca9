/*
 * Holds one int mapped to the water_mark key, with no range check on the value.
 */
package com.alvilix.lib.model.account;

import com.alibaba.fastjson.annotation.JSONField;

public class PhotoTimeMarkEntity {

    @JSONField(name = "water_mark")
    private int waterMark;

    public int getWaterMark() {
        return waterMark;
    }

    public void setWaterMark(int waterMark) {
        this.waterMark = waterMark;
    }
}
