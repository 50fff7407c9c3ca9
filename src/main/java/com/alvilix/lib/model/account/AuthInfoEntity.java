/*
 * Holds a person's verification record (name, phone, bank and certification identifiers, and an
 * auth flag). fastjson annotations map it to snake_case keys, and it passes between Android
 * components as a Parcelable.
 */
package com.alvilix.lib.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthInfoEntity implements Parcelable {

    private String name;

    private String phone;

    @JSONField(name = "bank_id")
    private String bankId;

    @JSONField(name = "certification_id")
    private String certificationId;

    @JSONField(name = "is_auth")
    private boolean isAuth;

    public AuthInfoEntity() {
    }

    /**
     * Reads isAuth first, then the four strings, matching writeToParcel. Reordering either side
     * shifts every field after the change.
     */
    public AuthInfoEntity(Parcel in) {
        isAuth = in.readByte() != 0;
        name = in.readString();
        phone = in.readString();
        bankId = in.readString();
        certificationId = in.readString();
    }

    /**
     * Rebuilds instances from a parcel through the Parcel constructor.
     */
    public static final Creator<AuthInfoEntity> CREATOR = new Creator<AuthInfoEntity>() {
        @Override
        public AuthInfoEntity createFromParcel(Parcel in) {
            return new AuthInfoEntity(in);
        }

        @Override
        public AuthInfoEntity[] newArray(int size) {
            return new AuthInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBankId() {
        return bankId;
    }

    public String getCertificationId() {
        return certificationId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setCertificationId(String certificationId) {
        this.certificationId = certificationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The flag goes first as one byte, 1 for true, so the reader's != 0 check restores it. Then
     * the strings follow in the read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isAuth ? 1 : 0));
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(bankId);
        dest.writeString(certificationId);
    }


}
