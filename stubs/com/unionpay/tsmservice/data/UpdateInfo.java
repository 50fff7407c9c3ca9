// Stand-in for the UnionPay TSM SDK's UpdateInfo (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.UpdateInfoCreator;

public class UpdateInfo implements Parcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public UpdateInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
