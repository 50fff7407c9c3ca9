/*
 * Carries the cmd, msg and time strings shared by push payloads and serves as the base class of
 * FlashPushEntity. It is Parcelable: writeToParcel writes msg, cmd and time in that order, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order. The two-argument
 * constructor sets msg and cmd and leaves time null.
 */
package com.alvilix.lib.model.gopush;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class PushBaseEntity implements Parcelable {
    public final static Creator<PushBaseEntity> CREATOR = new Creator<PushBaseEntity>() {
        public PushBaseEntity createFromParcel(Parcel source) {
            return new PushBaseEntity(
                    source);
        }

        public PushBaseEntity[] newArray(int size) {
            return new PushBaseEntity[size];
        }
    };
    @JSONField(name = "cmd")
    private String cmd;
    @JSONField(name = "msg")
    private String msg;
    @JSONField(name = "time")
    private String time;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCmd() {
        return cmd;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The parcel layout is msg, cmd, time, which differs from the order the fields are declared
     * in. The Parcel constructor relies on this exact sequence, so both methods must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeString(cmd);
        dest.writeString(time);
    }

    public PushBaseEntity() {

    }

    /**
     * Arguments come as msg then cmd, the reverse of the field declarations, so swapping them at a
     * call site stores the command as the message without any error.
     */
    public PushBaseEntity(String msg, String cmd) {
        super();
        this.msg = msg;
        this.cmd = cmd;
    }

    public PushBaseEntity(Parcel in) {
        msg = in.readString();
        cmd = in.readString();
        time = in.readString();
    }

}
