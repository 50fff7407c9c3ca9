/*
 * Adds a current_expend amount to the channel counts and fees of the base class and supplies the
 * CREATOR that rebuilds this type from a Parcel.
 */
package com.alvilix.lib.model.consumer;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ExtendFeeEntity extends ExtendFeeBaseEntity {

    @JSONField(name = "current_expend")
    private double currentExpend;

    public ExtendFeeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getCurrentExpend() {
        return currentExpend;
    }

    public void setCurrentExpend(double currentExpend) {
        this.currentExpend = currentExpend;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base values go first so that super(in) in the constructor consumes them before
        // currentExpend is read last.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.currentExpend);
    }

    public ExtendFeeEntity(Parcel in) {
        super(in);
        this.currentExpend = in.readDouble();
    }

    /**
     * Used by Android to unparcel this type; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<ExtendFeeEntity> CREATOR =
            new Parcelable.Creator<ExtendFeeEntity>() {
                @Override
                public ExtendFeeEntity createFromParcel(Parcel source) {
                    return new ExtendFeeEntity(source);
                }

                @Override
                public ExtendFeeEntity[] newArray(int size) {
                    return new ExtendFeeEntity[size];
                }
            };
}
