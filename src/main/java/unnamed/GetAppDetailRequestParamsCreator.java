/*
 * Parcelable creator for GetAppDetailRequestParams: createFromParcel hands the Parcel to that
 * type's Parcel constructor, and newArray returns an array of the requested size whose slots all
 * start null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAppDetailRequestParams;

public final class GetAppDetailRequestParamsCreator implements Parcelable.Creator<GetAppDetailRequestParams> {
    @Override
    public final GetAppDetailRequestParams createFromParcel(Parcel parcel) {
        return new GetAppDetailRequestParams(parcel);
    }

    @Override
    public final GetAppDetailRequestParams[] newArray(int size) {
        return new GetAppDetailRequestParams[size];
    }
}
