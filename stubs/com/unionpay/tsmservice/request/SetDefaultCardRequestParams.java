// Stand-in for the UnionPay TSM SDK's SetDefaultCardRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SetDefaultCardRequestParamsCreator;

public class SetDefaultCardRequestParams extends RequestParams {
    public static final Parcelable.Creator<SetDefaultCardRequestParams> CREATOR = new SetDefaultCardRequestParamsCreator();

    public SetDefaultCardRequestParams(Parcel in) {
        super(in);
    }
}
