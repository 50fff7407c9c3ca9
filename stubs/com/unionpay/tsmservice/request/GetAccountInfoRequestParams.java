// Stand-in for the UnionPay TSM SDK's GetAccountInfoRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetAccountInfoRequestParamsCreator;

public class GetAccountInfoRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAccountInfoRequestParams> CREATOR = new GetAccountInfoRequestParamsCreator();

    public GetAccountInfoRequestParams(Parcel in) {
        super(in);
    }
}
