// Stand-in for the UnionPay TSM SDK's GetMessageDetailsRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetMessageDetailsRequestParamsCreator;

public class GetMessageDetailsRequestParams implements Parcelable {
    public static final Parcelable.Creator<GetMessageDetailsRequestParams> CREATOR = new GetMessageDetailsRequestParamsCreator();

    public GetMessageDetailsRequestParams(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
