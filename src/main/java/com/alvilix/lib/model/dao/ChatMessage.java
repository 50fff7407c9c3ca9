package com.alvilix.lib.model.dao;

/**
 * Row of the CHAT_MESSAGE table: one chat line with a contact; wayType tells incoming from outgoing.
 */
public class ChatMessage {

    private Long id;
    private long contactId;
    private String userName;
    private String account;
    private String header;
    private long date;
    private String message;
    private String statu;
    private String remark;
    private String type;
    private String wayType;
    private String bindId;

    public ChatMessage() {
    }

    public ChatMessage(Long id, long contactId, String userName, String account, String header, long date, String message, String statu, String remark, String type, String wayType, String bindId) {
        this.id = id;
        this.contactId = contactId;
        this.userName = userName;
        this.account = account;
        this.header = header;
        this.date = date;
        this.message = message;
        this.statu = statu;
        this.remark = remark;
        this.type = type;
        this.wayType = wayType;
        this.bindId = bindId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatu() {
        return statu;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWayType() {
        return wayType;
    }

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }
}
