/*
 * Rebuilds SetDefaultCardRequestParams objects from a Parcel through their Parcel constructor and
 * allocates typed arrays of them, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.SetDefaultCardRequestParams;

public final class SetDefaultCardRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final SetDefaultCardRequestParams createFromParcel(Parcel parcel) {
        return new SetDefaultCardRequestParams(parcel);
    }

    @Override
    public final SetDefaultCardRequestParams[] newArray(int i) {
        // The slots of the new array start out null.
        return new SetDefaultCardRequestParams[i];
    }
}
