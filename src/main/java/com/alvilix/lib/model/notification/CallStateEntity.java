/*
 * Holds a call status report: sender, recipient, message, state and a numeric ts, plus an optional
 * nested list of the same type for batches. The class has no JSON annotations, so any
 * property-name mapping uses from, message, state, states, to and ts exactly as written.
 */
package com.alvilix.lib.model.notification;

import java.util.ArrayList;

public class CallStateEntity {
    private String from;
    private String message;
    private String state;
    private ArrayList<CallStateEntity> states;
    private String to;
    /**
     * Numeric timestamp, 0 until it is set; this class does not fix its unit.
     */
    private long ts;

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public ArrayList<CallStateEntity> getStates() {
        return states;
    }

    public String getTo() {
        return to;
    }

    public long getTs() {
        return ts;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStates(ArrayList<CallStateEntity> states) {
        this.states = states;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
