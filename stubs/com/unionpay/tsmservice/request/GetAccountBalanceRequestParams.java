// Stand-in for the UnionPay TSM SDK's GetAccountBalanceRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetAccountBalanceRequestParamsCreator;

public class GetAccountBalanceRequestParams extends RequestParams {
    public static final Parcelable.Creator<GetAccountBalanceRequestParams> CREATOR = new GetAccountBalanceRequestParamsCreator();

    public GetAccountBalanceRequestParams(Parcel in) {
        super(in);
    }
}
