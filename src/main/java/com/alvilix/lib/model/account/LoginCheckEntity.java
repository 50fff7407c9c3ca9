/*
 * Extends UserEntity with three upgrade-related values: the current system version, a
 * force-upgrade flag and an update description, mapped to current_system_ver, is_force_upgrade and
 * update_desc. It stays Parcelable by extending the parent's parcel layout, with the parent's
 * fields first and these three after. Its own CREATOR makes parcels rebuild as LoginCheckEntity
 * rather than as the parent type.
 */
package com.alvilix.lib.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.alvilix.lib.model.dao.User;

public class LoginCheckEntity extends UserEntity {

    @JSONField(name = "current_system_ver")
    private int currentSystemVer;

    @JSONField(name = "is_force_upgrade")
    private boolean isForceUpgrade;

    @JSONField(name = "update_desc")
    private String updateDesc;

    public LoginCheckEntity() {
    }

    /**
     * Passes the user to the parent constructor, then stores the three version fields.
     */
    public LoginCheckEntity(User user, int currentSystemVer, boolean isForceUpgrade, String updateDesc) {
        super(user);
        this.currentSystemVer = currentSystemVer;
        this.isForceUpgrade = isForceUpgrade;
        this.updateDesc = updateDesc;
    }

    /**
     * super(in) must consume the parent's fields first. Only then do the int, flag byte and string
     * read here line up with what writeToParcel appends after super.writeToParcel.
     */
    public LoginCheckEntity(Parcel in) {
        super(in);
        currentSystemVer = in.readInt();
        isForceUpgrade = in.readByte() != 0;
        updateDesc = in.readString();
    }

    /**
     * Redeclared here so that unparcelling produces this subclass through the Parcel constructor.
     */
    public static final Parcelable.Creator<LoginCheckEntity> CREATOR = new Parcelable.Creator<LoginCheckEntity>() {
        @Override
        public LoginCheckEntity createFromParcel(Parcel in) {
            return new LoginCheckEntity(in);
        }

        @Override
        public LoginCheckEntity[] newArray(int size) {
            return new LoginCheckEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrentSystemVer() {
        return currentSystemVer;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpgrade() {
        return isForceUpgrade;
    }

    public void setCurrentSystemVer(int currentSystemVer) {
        this.currentSystemVer = currentSystemVer;
    }

    public void setIsForceUpgrade(boolean isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    /**
     * Writes the parent's fields first, then appends these three in the order the Parcel
     * constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(currentSystemVer);
        dest.writeByte((byte) (isForceUpgrade ? 1 : 0));
        dest.writeString(updateDesc);
    }
}
