/*
 * Extends PushBaseEntity with a sender, a receiver, a numeric state and an id, so one JSON object
 * yields cmd, msg and time from the base class plus these four fields.
 */
package com.alvilix.lib.model.gopush;

import com.alibaba.fastjson.annotation.JSONField;

public class FlashPushEntity extends PushBaseEntity {

    @JSONField(name = "from")
    private String from;
    /**
     * Because this is a primitive int, a missing "state" key leaves it at 0.
     */
    @JSONField(name = "state")
    private int    state;
    @JSONField(name = "to")
    private String to;
    @JSONField(name = "uuid")
    private String uuid;

    public String getFrom() {
        return from;
    }

    public int getState() {
        return state;
    }

    public String getTo() {
        return to;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
