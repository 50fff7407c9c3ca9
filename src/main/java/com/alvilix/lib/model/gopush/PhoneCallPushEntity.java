/*
 * Holds a call push decoded from JSON with one- or two-letter keys, which the JSONField
 * annotations map onto readable field names. The two phone numbers arrive as numbers, and
 * getFromPhone and getToPhone turn them into strings. The send time goes through
 * DateUtils.toMillis on the way in, in setSendTime, and again on the way out, in getSendTime.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

import unnamed.DateUtils;

/**
 * 呼叫推送消息体
 */
public class PhoneCallPushEntity {

    @JSONField(name = "c")
    private String cmd;

    @JSONField(name = "ds")
    private String describe;

    /**
     * finalState and state are separate ints read from "fs" and "s"; each stays 0 when its key is
     * absent.
     */
    @JSONField(name = "fs")
    private int finalState;

    @JSONField(name = "f")
    private long from;

    @JSONField(name = "m")
    private String msg;

    @JSONField(name = "t")
    private long sendTime;

    @JSONField(name = "s")
    private int state;

    @JSONField(name = "to")
    private long to;

    @JSONField(name = "id")
    private String uuid;

    public String getCmd() {
        return cmd;
    }

    public String getDescribe() {
        return describe;
    }

    public int getFinalState() {
        return finalState;
    }

    public long getFrom() {
        return from;
    }

    /**
     * Uses String.valueOf on the stored long, so a from of 12345 gives "12345" and a missing "f"
     * gives "0". Because the number is held as a long, a leading zero cannot survive.
     */
    public String getFromPhone() {
        return String.valueOf(getFrom());
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Converts on every read even though setSendTime already converted on write, so a value stored
     * through the setter passes through DateUtils.toMillis twice before the caller sees it.
     */
    public long getSendTime() {
        return DateUtils.toMillis(sendTime);
    }

    public int getState() {
        return state;
    }

    public long getTo() {
        return to;
    }

    /**
     * Works the same way as getFromPhone, but for the receiver, so a missing "to" yields "0".
     */
    public String getToPhone() {
        return String.valueOf(getTo());
    }

    public String getUuid() {
        return uuid;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFinalState(int finalState) {
        this.finalState = finalState;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Takes seconds and stores milliseconds: 90 becomes 90000. getSendTime reads the scaled value;
     * a record the app stored again (its "t" already in milliseconds) keeps its time.
     */
    public void setSendTime(long seconds) {
        this.sendTime = DateUtils.toMillis(seconds);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
