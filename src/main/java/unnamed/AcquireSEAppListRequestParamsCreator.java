/*
 * Parcelable creator that rebuilds AcquireSEAppListRequestParams objects from a Parcel and
 * allocates typed arrays of them when Android unmarshals parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.AcquireSEAppListRequestParams;

public final class AcquireSEAppListRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final AcquireSEAppListRequestParams createFromParcel(Parcel localParcel)
    {
        // All field reading is left to the Parcel constructor of the params class.
        return new AcquireSEAppListRequestParams(localParcel);
    }

    @Override
    public final AcquireSEAppListRequestParams[] newArray(int paramInt)
    {
        return new AcquireSEAppListRequestParams[paramInt];
    }
}
