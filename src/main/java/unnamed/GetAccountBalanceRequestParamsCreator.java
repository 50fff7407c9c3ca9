/*
 * Rebuilds GetAccountBalanceRequestParams from a Parcel through the class's Parcel constructor,
 * and makes typed arrays for reading arrays from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAccountBalanceRequestParams;

public final class GetAccountBalanceRequestParamsCreator implements Parcelable.Creator<GetAccountBalanceRequestParams> {
    @Override
    public final GetAccountBalanceRequestParams createFromParcel(Parcel parcel) {
        return new GetAccountBalanceRequestParams(parcel);
    }

    @Override
    public final GetAccountBalanceRequestParams[] newArray(int i) {
        // Returns an array of length i whose elements are all null.
        return new GetAccountBalanceRequestParams[i];
    }
}
