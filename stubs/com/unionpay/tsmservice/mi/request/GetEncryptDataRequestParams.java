// Stand-in for the UnionPay TSM SDK's GetEncryptDataRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetEncryptDataRequestParamsCreator;

public class GetEncryptDataRequestParams implements Parcelable {
    public static final Parcelable.Creator<GetEncryptDataRequestParams> CREATOR = new GetEncryptDataRequestParamsCreator();

    public GetEncryptDataRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
