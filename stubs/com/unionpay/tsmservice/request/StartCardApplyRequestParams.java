// Stand-in for the UnionPay TSM SDK's StartCardApplyRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StartCardApplyRequestParamsCreator;

public class StartCardApplyRequestParams extends RequestParams {
    public static final Parcelable.Creator<StartCardApplyRequestParams> CREATOR = new StartCardApplyRequestParamsCreator();

    public StartCardApplyRequestParams(Parcel in) {
        super(in);
    }
}
