/*
 * Plain holder for a stored group: group id, id, address id, a date held as a long, a name, a send
 * time held as a string, a delaySend flag and the group's PhoneCall list. Nothing is checked or
 * derived. Every field starts at its Java default, so numbers are zero, the strings are null and
 * the list stays null until setPhonePrestore runs.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.PhoneCall;

import java.util.List;

public class PhonePrestoreGroupEntity {
    private long groupId;
    private long id;
    private long addressId;
    private long date;
    private String name;
    private String sendTime;
    private boolean delaySend;
    /**
     * Returned exactly as stored, so it is null until set and callers must check before iterating.
     */
    private List<PhoneCall> phonePrestore;


    public long getAddressId() {
        return addressId;
    }

    public long getDate() {
        return date;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PhoneCall> getPhonePrestore() {
        return phonePrestore;
    }

    public String getSendTime() {
        return sendTime;
    }

    public boolean isDelaySend() {
        return delaySend;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDelaySend(boolean delaySend) {
        this.delaySend = delaySend;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhonePrestore(List<PhoneCall> phonePrestore) {
        this.phonePrestore = phonePrestore;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
