/*
 * Wraps one raw push as a message string, a long message id and an int group id, and defines
 * string constants for command values. It can be passed as a Parcelable: writeToParcel writes msg
 * as a string, mid as a long and gid as an int, and the Parcel constructor reads the same types in
 * the same order. isPub treats a group id of 0 as a public message.
 */
package com.alvilix.lib.model.gopush;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PushMessage implements Parcelable {
    /**
     * 充值推送指令
     */
    public final static String CMD_RECHARGE = "recharge";
    /**
     * 通知推送指令
     */
    public final static String CMD_NOTIFICATION = "notification";
    /**
     * 短信反馈推送指令
     */
    public final static String CMD_SMS_FEEDBACK = "smsfeedback";
    /**
     * 状态刷新指令
     */
    public final static String CMD_STATUS_REFRESH = "status_refresh";

    /**
     * 小件反馈推送指令
     */
    public final static String CMD_FLASH_FEEDBACK = "flashfeedback";

    /**
     * 物流服务点状态推送
     */
    public final static String CMD_DELIVERYPLACE_STATUS = "deliveryplacestatus";
    /**
     * 客户对送货人通话
     */
    public final static String CMD_CUSTOMER_TO_COURIER = "customer2courier";

    /**
     * 日志操作
     */
    public final static String CMD_LOGW_OP = "logoperation";
    /**
     * 日志操作-打开日志获取
     */
    public final static String CMD_LOGW_OP_OPEN = "log_open";
    /**
     * 日志操作-关闭日志获取
     */
    public final static String CMD_LOGW_OP_CLOSE = "log_close";
    /**
     * 日志操作-上传日志
     */
    public final static String CMD_LOGW_OP_UPLOAD = "log_upload";

    /**
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of the requested length with every slot null.
     */
    public final static Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        public PushMessage createFromParcel(Parcel source) {
            return new PushMessage(
                    source);
        }

        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
    @JSONField(name = "msg")
    private String msg;
    /**
     * Because this is a primitive long, it stays 0 when "mid" is absent from the JSON.
     */
    @JSONField(name = "mid")
    private long   mid;
    @JSONField(name = "gid")
    private int    gid;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGid() {
        return gid;
    }

    public long getMid() {
        return mid;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns true when gid is 0. That is also the value a message has when its JSON lacks a "gid"
     * key or when it was built with the no-argument constructor, so an unset group counts as
     * public.
     */
    public boolean isPub() {
        return gid == 0;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Types must pair up with the Parcel constructor, writeLong with readLong and writeInt with
     * readInt. Changing the type of mid on one side only would misalign gid.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeLong(mid);
        dest.writeInt(gid);
    }

    public PushMessage() {

    }

    public PushMessage(Parcel in) {
        msg = in.readString();
        mid = in.readLong();
        gid = in.readInt();
    }
}
