/*
 * Parcelable creator for Amount that rebuilds an instance through Amount's Parcel constructor and
 * allocates Amount arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.Amount;

public final class AmountCreator implements Parcelable.Creator<Amount> {
    @Override
    public final Amount createFromParcel(Parcel parcel) {
        return new Amount(parcel);
    }

    @Override
    public final Amount[] newArray(int size) {
        return new Amount[size];
    }
}
