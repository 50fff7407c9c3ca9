// Stand-in for the UnionPay TSM SDK's GetEncryptDataResult (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.result;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.GetEncryptDataResultCreator;

public class GetEncryptDataResult implements Parcelable {
    public static final Parcelable.Creator<GetEncryptDataResult> CREATOR = new GetEncryptDataResultCreator();

    public GetEncryptDataResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
