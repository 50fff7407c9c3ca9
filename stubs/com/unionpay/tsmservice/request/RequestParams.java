// Stand-in for the UnionPay TSM SDK's RequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RequestParamsCreator;

public class RequestParams implements Parcelable {
    public static final Parcelable.Creator<RequestParams> CREATOR = new RequestParamsCreator();

    public RequestParams() {
    }

    public RequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
