/*
 * Wraps a single PhoneCall as one row, together with its address, date, a today flag and title
 * fields (firstTitle, titleSize, titleIndex, isTitleDate) that other code fills through setters.
 * The three-argument constructor takes the address id and date from the call and stores the
 * address id twice, in addressId and in orginAddressId. The no-argument constructor leaves
 * orginAddressId at -404 and every other field at its default.
 */
package com.alvilix.lib.model.notification;

import com.alvilix.lib.model.dao.Address;
import com.alvilix.lib.model.dao.PhoneCall;

import java.util.Date;

public class PhoneCallGroupRecycleEntity {
    private PhoneCall phoneCall;
    private Address address;
    private long addressId;
    private Date date;
    private long id;
    private boolean isTodayDate;
    private String firstTitle;
    private int titleSize;
    private int titleIndex;
    /**
     * Keeps -404 until the three-argument constructor or setOrginAddressId replaces it, so that
     * value marks an instance where neither ran unless it was set explicitly.
     */
    private long orginAddressId = -404;
    private boolean isTitleDate;

    public PhoneCallGroupRecycleEntity() {

    }

    public Address getAddress() {
        return address;
    }

    public long getAddressId() {
        return addressId;
    }

    public Date getDate() {
        return date;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public long getId() {
        return id;
    }

    public boolean getIsTitleDate() {
        return isTitleDate;
    }

    public boolean getIsTodayDate() {
        return isTodayDate;
    }

    public long getOrginAddressId() {
        return orginAddressId;
    }

    public PhoneCall getPhoneCall() {
        return phoneCall;
    }

    public int getTitleIndex() {
        return titleIndex;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsTitleDate(boolean isTitleDate) {
        this.isTitleDate = isTitleDate;
    }

    public void setIsTodayDate(boolean isTodayDate) {
        this.isTodayDate = isTodayDate;
    }

    public void setOrginAddressId(long orginAddressId) {
        this.orginAddressId = orginAddressId;
    }

    public void setPhoneCall(PhoneCall phoneCall) {
        this.phoneCall = phoneCall;
    }

    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }


    /**
     * The call must be non-null since its address id and date are read at once; the address
     * argument is stored unchecked and may be null.
     */
    public PhoneCallGroupRecycleEntity(PhoneCall phoneCall, boolean isTodayDate, Address address) {
        this.phoneCall = phoneCall;
        this.addressId = phoneCall.getAddressID();
        this.date = phoneCall.getDate();
        this.isTodayDate = isTodayDate;
        this.address = address;

        // Stored separately so it keeps the call's own address id even if setAddressId later
        // changes addressId.
        this.orginAddressId = phoneCall.getAddressID();
    }
}
