// Stand-in for the UnionPay TSM SDK's MessageDetailsResult (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetailsResult implements Parcelable {
    public static final Parcelable.Creator<MessageDetailsResult> CREATOR = new Parcelable.Creator<MessageDetailsResult>() {
        @Override
        public MessageDetailsResult createFromParcel(Parcel in) {
            return new MessageDetailsResult(in);
        }

        @Override
        public MessageDetailsResult[] newArray(int size) {
            return new MessageDetailsResult[size];
        }
    };

    public MessageDetailsResult(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
