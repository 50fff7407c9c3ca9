// Stand-in for the UnionPay TSM SDK's CardListStatusChangedRequestParams (no TSM service runs here, so it carries no data).
package com.unionpay.tsmservice.request;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CardListStatusChangedRequestParamsCreator;

public class CardListStatusChangedRequestParams extends RequestParams {
    public static final Parcelable.Creator<CardListStatusChangedRequestParams> CREATOR = new CardListStatusChangedRequestParamsCreator();

    public CardListStatusChangedRequestParams(Parcel in) {
        super(in);
    }
}
