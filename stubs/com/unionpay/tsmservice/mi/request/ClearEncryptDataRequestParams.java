// Stand-in for the UnionPay TSM SDK's ClearEncryptDataRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ClearEncryptDataRequestParamsCreator;

public class ClearEncryptDataRequestParams implements Parcelable {
    public static final Parcelable.Creator<ClearEncryptDataRequestParams> CREATOR = new ClearEncryptDataRequestParamsCreator();

    public ClearEncryptDataRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
