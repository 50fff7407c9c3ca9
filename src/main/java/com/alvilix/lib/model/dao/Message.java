package com.alvilix.lib.model.dao;

/**
 * Row of the MESSAGE table: a pushed notice shown in the message list and the system notification.
 */
public class Message {

    private Long id;
    private String msg;

    public Message() {
    }

    public Message(Long id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
