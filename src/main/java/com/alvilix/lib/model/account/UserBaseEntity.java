package com.alvilix.lib.model.account;

import android.os.Parcel;

/**
 * Phone and name of an account; subclasses parcel these first.
 */
public class UserBaseEntity {

    protected String phone;
    protected String name;

    public UserBaseEntity() {
    }

    public UserBaseEntity(Parcel in) {
        this.phone = in.readString();
        this.name = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phone);
        dest.writeString(this.name);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
