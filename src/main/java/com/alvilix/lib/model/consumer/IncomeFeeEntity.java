/*
 * Adds a current_income amount to the income counts and fees of the base class and supplies a
 * CREATOR that rebuilds this full type from a Parcel.
 */
package com.alvilix.lib.model.consumer;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class IncomeFeeEntity extends IncomeFeeBaseEntity {

    @JSONField(name = "current_income")
    private double currentIncome;

    public IncomeFeeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getCurrentIncome() {
        return currentIncome;
    }

    public void setCurrentIncome(double currentIncome) {
        this.currentIncome = currentIncome;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base values go first so the constructor's super(in) consumes them before currentIncome
        // is read last.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.currentIncome);
    }

    public IncomeFeeEntity(Parcel in) {
        super(in);
        this.currentIncome = in.readDouble();
    }

    /**
     * Android uses this to unparcel the subclass; newArray only allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<IncomeFeeEntity> CREATOR =
            new Parcelable.Creator<IncomeFeeEntity>() {
                @Override
                public IncomeFeeEntity createFromParcel(Parcel source) {
                    return new IncomeFeeEntity(source);
                }

                @Override
                public IncomeFeeEntity[] newArray(int size) {
                    return new IncomeFeeEntity[size];
                }
            };
}
