/*
 * Plain data object for a general push. cmd, msg and time are matched in JSON by their own
 * property names, while the keys courier_id and to_phone are mapped onto courierId and phone.
 * Unlike the other string-based push types here, it is not Parcelable.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

public class CommPushEntity {
    private String cmd;
    private String msg;
    private String time;
    @JSONField(name = "courier_id")
    private long   courierId;
    @JSONField(name = "to_phone")
    private String phone;

    public String getCmd() {
        return cmd;
    }

    public long getCourierId() {
        return courierId;
    }

    public String getMsg() {
        return msg;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCourierId(long courierId) {
        this.courierId = courierId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
