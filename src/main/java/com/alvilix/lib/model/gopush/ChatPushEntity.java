/*
 * Holds one chat push as nine strings, filled from the JSON keys named in the JSONField
 * annotations, with one field for each key. Instances can also cross component or process
 * boundaries as Parcelables. writeToParcel writes the nine strings in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The no-argument
 * constructor leaves every field null, so the JSON parser or the setters can fill it.
 */
package com.alvilix.lib.model.gopush;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ChatPushEntity implements Parcelable {
    /**
     * Android looks up this static field to rebuild instances. createFromParcel hands the parcel
     * to the Parcel constructor, and newArray returns an array of the requested length with every
     * slot null.
     */
    public final static Creator<ChatPushEntity> CREATOR = new Creator<ChatPushEntity>() {
        public ChatPushEntity createFromParcel(Parcel source) {
            return new ChatPushEntity(
                source);
        }

        public ChatPushEntity[] newArray(int size) {
            return new ChatPushEntity[size];
        }
    };
    @JSONField(name = "from")
    private String from;
    @JSONField(name = "to")
    private String to;
    @JSONField(name = "content")
    private String content;
    @JSONField(name = "time")
    private String time;
    @JSONField(name = "uuid")
    private String uuid;
    @JSONField(name = "cmd")
    private String cmd;
    @JSONField(name = "src")
    private String src;
    @JSONField(name = "place")
    private String place;
    /**
     * This is the only field whose JSON key differs from its Java name: the key "log_uuid" fills
     * logUuid.
     */
    @JSONField(name = "log_uuid")
    private String logUuid;

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors in the parcelled content, since every field is
        // a plain string.
        return 0;
    }

    public String getCmd() {
        return cmd;
    }

    public String getContent() {
        return content;
    }

    public String getFrom() {
        return from;
    }

    public String getLogUuid() {
        return logUuid;
    }

    public String getPlace() {
        return place;
    }

    public String getSrc() {
        return src;
    }

    public String getTime() {
        return time;
    }

    public String getTo() {
        return to;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLogUuid(String logUuid) {
        this.logUuid = logUuid;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * This order is the parcel layout. The Parcel constructor must read the same nine strings in
     * the same order, so adding, removing or reordering a field means changing both methods
     * together. A null field is written as null and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(uuid);
        dest.writeString(cmd);
        dest.writeString(src);
        dest.writeString(place);
        dest.writeString(logUuid);
    }

    /**
     * Reads mirror writeToParcel one for one; any mismatch would shift each later value into the
     * wrong field.
     */
    public ChatPushEntity(Parcel in) {
        from = in.readString();
        to = in.readString();
        content = in.readString();
        time = in.readString();
        uuid = in.readString();
        cmd = in.readString();
        src = in.readString();
        place = in.readString();
        logUuid = in.readString();
    }

    /**
     * Left empty so that a parser or caller can create an instance and fill it through the
     * setters.
     */
    public ChatPushEntity() {
    }
}
