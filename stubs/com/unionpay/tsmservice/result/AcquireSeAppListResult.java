// Stand-in for the UnionPay TSM SDK's AcquireSeAppListResult (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AcquireSeAppListResultCreator;

public class AcquireSeAppListResult implements Parcelable {
    public static final Parcelable.Creator<AcquireSeAppListResult> CREATOR = new AcquireSeAppListResultCreator();

    public AcquireSeAppListResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
