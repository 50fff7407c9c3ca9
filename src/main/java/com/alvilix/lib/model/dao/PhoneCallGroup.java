/*
 * Plain value holder for a call group: a boxed id, a date and an address id, which
 * PhoneCallGroupDao reads and writes column by column.
 */
package com.alvilix.lib.model.dao;

import java.util.Date;

public class PhoneCallGroup {

    private Long id;
    private Date date;
    private long addressId;

    public PhoneCallGroup(long id) {
        this.id = id;
    }

    public PhoneCallGroup(Long id, Date date, long addressId) {
        this.id = id;
        this.date = date;
        this.addressId = addressId;
    }

    public PhoneCallGroup() {
    }

    /**
     * Leaves id null, so PhoneCallGroupDao.hasKey reports false until an insert fills the id in.
     */
    public PhoneCallGroup(Date date, long addressId) {
        this.date = date;
        this.addressId = addressId;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
