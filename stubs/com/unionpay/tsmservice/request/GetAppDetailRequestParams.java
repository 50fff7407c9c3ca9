// Stand-in for the UnionPay TSM SDK's GetAppDetailRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetAppDetailRequestParamsCreator;

public class GetAppDetailRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAppDetailRequestParams> CREATOR = new GetAppDetailRequestParamsCreator();

    public GetAppDetailRequestParams(Parcel in) {
        super(in);
    }
}
