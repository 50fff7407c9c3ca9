/*
 * Represents one chat contact as an Android Parcelable, built either from a stored ChatContact
 * record or from a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order: id, then the seven strings from userName to bindId, then the date, then msgType.
 * getUserName falls back to the account when the stored name is blank.
 */
package com.alvilix.lib.model.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.alvilix.lib.model.dao.ChatContact;

import java.util.Date;

import unnamed.PhoneTextUtils;

public class ChatContactEntity implements Parcelable
{
    private long id;
    private String userName;
    private String account;
    private String header;
    private Date date;
    private String message;
    private String statu;
    private String remark;
    private String bindId;
    private String msgType;

    /**
     * Read and not-read values for statu, kept as the strings "0" and "1".
     */
    public final static String CONTACT_STATU_READ = "0";
    public final static String CONTACT_STATU_NOTREAD = "1";

    /**
     * The two string values this class defines for msgType.
     */
    public final static String MSG_TYPE_MSG = "sms";
    public final static String MSG_TYPE_WEIXIN = "wechat";


    public ChatContactEntity(){}

    /**
     * Lets Android rebuild instances from a Parcel: createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<ChatContactEntity> CREATOR = new Creator<ChatContactEntity>() {
        @Override
        public ChatContactEntity createFromParcel(Parcel in) {
            return new ChatContactEntity(in);
        }

        @Override
        public ChatContactEntity[] newArray(int size) {
            return new ChatContactEntity[size];
        }
    };

    /**
     * Returns 0 because nothing this method writes is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(userName);
        dest.writeString(account);
        dest.writeString(header);
        dest.writeString(message);
        dest.writeString(statu);
        dest.writeString(remark);
        dest.writeString(bindId);
        // The date goes through Java serialization, so a null date comes back as null. It is
        // written after bindId and before msgType, the same place the Parcel constructor reads it.
        dest.writeSerializable(date);
        dest.writeString(msgType);
    }

    /**
     * Copies the stored record's fields and builds the Date from the record's date value. msgType
     * is not copied, so it stays null until setMsgType is called.
     */
    public ChatContactEntity(ChatContact chatCon)
    {
        this.id = chatCon.getId();
        this.userName = chatCon.getUserName();
        this.account = chatCon.getAccount();
        this.header = chatCon.getHeader();
         date = new Date(chatCon.getDate());
        this.message = chatCon.getMessage();
        this.statu = chatCon.getStatu();
        this.remark = chatCon.getRemark();
        this.bindId = chatCon.getBindId();
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them. Changing the order in one
     * method without the other shifts every later field into the wrong slot.
     */
    public ChatContactEntity(Parcel in)
    {
        this.id = in.readLong();
        this.userName = in.readString();
        this.account = in.readString();
        this.header = in.readString();
        this.message = in.readString();
        this.statu = in.readString();
        this.remark = in.readString();
        this.bindId = in.readString();
        this.date = (Date) in.readSerializable();
        this.msgType = in.readString();
    }

    public String getAccount() {
        return account;
    }

    public String getBindId() {
        return bindId;
    }

    public Date getDate() {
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

    public String getMsgType() {
        return msgType;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatu() {
        return statu;
    }

    /**
     * When PhoneTextUtils.isBlank reports userName as blank, this returns the account instead;
     * otherwise it returns userName unchanged. So this getter cannot be used to read back a blank
     * stored name.
     */
    public String getUserName() {
        if (PhoneTextUtils.isBlank(userName))
        {
            return getAccount();
        }else {
            return userName;
        }
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setDate(Date date) {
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

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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
}
