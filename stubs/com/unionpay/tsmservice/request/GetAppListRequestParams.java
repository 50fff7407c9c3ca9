// Stand-in for the UnionPay TSM SDK's GetAppListRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetAppListRequestParamsCreator;

public class GetAppListRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAppListRequestParams> CREATOR = new GetAppListRequestParamsCreator();

    public GetAppListRequestParams(Parcel in) {
        super(in);
    }
}
