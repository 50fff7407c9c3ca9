// Stand-in for the UnionPay TSM SDK's Amount (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AmountCreator;

public class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new AmountCreator();

    public Amount(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
