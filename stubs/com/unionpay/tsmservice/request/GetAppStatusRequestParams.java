// Stand-in for the UnionPay TSM SDK's GetAppStatusRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppStatusRequestParamsCreator;

public class GetAppStatusRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAppStatusRequestParams> CREATOR = new AppStatusRequestParamsCreator();

    public GetAppStatusRequestParams(Parcel in) {
        super(in);
    }
}
