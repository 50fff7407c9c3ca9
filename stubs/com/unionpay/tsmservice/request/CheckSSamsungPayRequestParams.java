// Stand-in for the UnionPay TSM SDK's CheckSSamsungPayRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CheckSamsungPayRequestParamsCreator;

public class CheckSSamsungPayRequestParams extends RequestParams {
    public static final Parcelable.Creator<CheckSSamsungPayRequestParams> CREATOR = new CheckSamsungPayRequestParamsCreator();

    public CheckSSamsungPayRequestParams(Parcel in) {
        super(in);
    }
}
