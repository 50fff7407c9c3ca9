/*
 * Holds one chat contact in the shape of a row in the CHAT_CONTACT table, which ChatContactDao
 * reads and writes. The full constructor takes the fields in column order, and
 * ChatContactDao.readEntity builds instances through it. The setters let the DAO refill an
 * instance that already exists.
 */
package com.alvilix.lib.model.dao;

public class ChatContact {
    private String account;
    private String bindId;
    /**
     * A primitive, so it is never null, in line with the NOT NULL DATE column. It is 0 until it is
     * set.
     */
    private long date;
    private String header;
    private Long id;
    private String message;
    private String remark;
    private String statu;
    private String userName;

    /**
     * The parameter order is id, userName, account, header, date, message, statu, remark, bindId.
     * This matches the CHAT_CONTACT column ordinals 0 to 8, which ChatContactDao.readEntity relies
     * on.
     */
    public ChatContact(Long id, String userName, String account, String header, long date, String message, String statu, String remark, String bindId) {
        this.id = id;
        this.userName = userName;
        this.account = account;
        this.header = header;
        this.date = date;
        this.message = message;
        this.statu = statu;
        this.remark = remark;
        this.bindId = bindId;
    }

    public String getAccount() {
        return this.account;
    }

    public String getBindId() {
        return this.bindId;
    }

    public long getDate() {
        return this.date;
    }

    public String getHeader() {
        return this.header;
    }

    public Long getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStatu() {
        return this.statu;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setId(Long id) {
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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves every reference field null and date at 0.
     */
    public ChatContact() {
    }
}
