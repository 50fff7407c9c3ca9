/*
 * Parcelable creator that rebuilds GetAppListRequestParams through its Parcel constructor and
 * allocates typed arrays of the requested size, which start with null entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAppListRequestParams;

public final class GetAppListRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final GetAppListRequestParams[] newArray(int i) {
        return new GetAppListRequestParams[i];
    }

    @Override
    public final GetAppListRequestParams createFromParcel(Parcel parcel) {
        return new GetAppListRequestParams(parcel);
    }
}
