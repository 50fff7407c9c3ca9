/*
 * Carries feedback text and a device info string as a request body, and fastjson writes deviceInfo
 * under the key device_info and content under content.
 */
package com.alvilix.lib.model.setting;

import com.alibaba.fastjson.annotation.JSONField;

public class FeedbackReqEntity {
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "device_info")
    private String deviceInfo;

    public String getContent() {
        return content;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
