/*
 * Parcelable creator that rebuilds ClearEncryptDataRequestParams through that type's Parcel
 * constructor and makes arrays of the requested length when the platform unmarshals arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.ClearEncryptDataRequestParams;

public final class ClearEncryptDataRequestParamsCreator implements Parcelable.Creator<ClearEncryptDataRequestParams> {
    @Override
    public final ClearEncryptDataRequestParams createFromParcel(Parcel parcel) {
        return new ClearEncryptDataRequestParams(parcel);
    }

    @Override
    public final ClearEncryptDataRequestParams[] newArray(int i) {
        return new ClearEncryptDataRequestParams[i];
    }
}
