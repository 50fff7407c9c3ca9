/*
 * Holds one chat message in memory and turns it into a ChatMessage record through packgeChatMsg.
 * type, wayType and statu are free strings; the constants below are the values this class defines
 * for them, and nothing here stops other values from being set. date is a long, not a Date as in
 * ChatContactEntity.
 */
package com.alvilix.lib.model.msg;

import com.alvilix.lib.model.dao.ChatMessage;

public class ChatMessageEntity {

    private long id;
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

    /**
     * The two values defined here for type: a notification entry and a plain text message.
     */
    public final static String TYPE_NOTIFYINFO = "NOTIFY_INFO";
    public final static String TYPE_TEXT = "text";

    /**
     * Outgoing wayType values: a general OUTPUT plus message- and weixin-specific variants.
     */
    public final static String WAYTYPE_OUTPUT = "OUTPUT";
    public final static String WAYTYPE_OUTPUT_MSG = "OUTPUT_MSG";
    public final static String WAYTYPE_OUTPUT_WEIXIN = "OUTPUT_WEIXIN";

    /**
     * Incoming wayType values, matching the outgoing set one for one.
     */
    public final static String WAYTYPE_INCOMING = "INCOMING";
    public final static String WAYTYPE_INCOMING_MSG = "INCOMING_MSG";
    public final static String WAYTYPE_INCOMING_WEIXIN = "INCOMING_WEIXIN";

    /**
     * statu values. Read and not-read reuse the "0" and "1" strings of ChatContactEntity's contact
     * constants, and a failed send gets its own value, "-4".
     */
    public final static String STATU_READ = "0";
    public final static String STATU_NOTREAD = "1";
    public final static String STATU_SENDFAILED = "-4";

    public ChatMessageEntity(){}

    public String getAccount() {
        return account;
    }

    public String getBindId() {
        return bindId;
    }

    public long getContactId() {
        return contactId;
    }

    public long getDate() {
        return date;
    }

    public String getHeader() {
        return header;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatu() {
        return statu;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getWayType() {
        return wayType;
    }

    /**
     * Builds a new ChatMessage and copies all twelve fields into it, including id and contactId,
     * so the record keeps this message's identity and its link to the contact. The values are read
     * through this class's getters.
     */
    public ChatMessage packgeChatMsg()
    {
        ChatMessage chatMsg = new ChatMessage();
        chatMsg.setId(this.getId());
        chatMsg.setUserName(this.getUserName());
        chatMsg.setAccount(this.getAccount());
        chatMsg.setHeader(this.getHeader());
        chatMsg.setDate(this.getDate());
        chatMsg.setMessage(this.getMessage());
        chatMsg.setStatu(this.getStatu());
        chatMsg.setType(this.getType());
        chatMsg.setWayType(this.getWayType());
        chatMsg.setRemark(this.getRemark());
        chatMsg.setBindId(this.getBindId());
        chatMsg.setContactId(this.getContactId());
        return chatMsg;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatu(String statu) {
        this.statu = statu;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWayType(String wayType) {
        this.wayType = wayType;
    }
}
