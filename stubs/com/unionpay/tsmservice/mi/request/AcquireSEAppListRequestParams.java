// Stand-in for the UnionPay TSM SDK's AcquireSEAppListRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AcquireSEAppListRequestParamsCreator;

public class AcquireSEAppListRequestParams implements Parcelable {
    public static final Parcelable.Creator<AcquireSEAppListRequestParams> CREATOR = new AcquireSEAppListRequestParamsCreator();

    public AcquireSEAppListRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
