// Stand-in for the UnionPay TSM SDK's PayResultNotifyResult (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultNotifyResult implements Parcelable {
    public static final Parcelable.Creator<PayResultNotifyResult> CREATOR = new Parcelable.Creator<PayResultNotifyResult>() {
        @Override
        public PayResultNotifyResult createFromParcel(Parcel in) {
            return new PayResultNotifyResult(in);
        }

        @Override
        public PayResultNotifyResult[] newArray(int size) {
            return new PayResultNotifyResult[size];
        }
    };

    public PayResultNotifyResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
