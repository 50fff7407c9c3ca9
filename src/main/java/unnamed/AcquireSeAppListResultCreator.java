/*
 * Parcelable creator that rebuilds AcquireSeAppListResult objects through their Parcel constructor
 * and supplies typed arrays of a requested size when lists are unparceled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.result.AcquireSeAppListResult;

public final class AcquireSeAppListResultCreator implements Parcelable.Creator {
    @Override
    public final AcquireSeAppListResult createFromParcel(Parcel parcel) {
        return new AcquireSeAppListResult(parcel);
    }

    @Override
    public final AcquireSeAppListResult[] newArray(int size) {
        return new AcquireSeAppListResult[size];
    }
}
