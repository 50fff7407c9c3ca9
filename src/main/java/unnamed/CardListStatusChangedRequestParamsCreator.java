/*
 * Parcelable creator for the card-list status-change request params: createFromParcel passes the
 * parcel to that type's Parcel constructor, which reads the fields, and newArray allocates a typed
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CardListStatusChangedRequestParams;

public final class CardListStatusChangedRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final CardListStatusChangedRequestParams createFromParcel(Parcel parcel) {
        return new CardListStatusChangedRequestParams(parcel);
    }

    @Override
    public final CardListStatusChangedRequestParams[] newArray(int i) {
        return new CardListStatusChangedRequestParams[i];
    }
}
