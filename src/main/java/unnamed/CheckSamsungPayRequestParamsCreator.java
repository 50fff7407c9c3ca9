/*
 * Parcelable creator for a request-params type: createFromParcel hands the parcel to the type's
 * Parcel constructor, which reads the fields back, and newArray allocates a typed array of the
 * given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.CheckSSamsungPayRequestParams;

public final class CheckSamsungPayRequestParamsCreator implements Parcelable.Creator {
    @Override
    public final CheckSSamsungPayRequestParams createFromParcel(
            Parcel p) {
        return new CheckSSamsungPayRequestParams(p);
    }

    @Override
    public final CheckSSamsungPayRequestParams[] newArray(int size) {
        return new CheckSSamsungPayRequestParams[size];
    }
}
