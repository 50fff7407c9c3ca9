/*
 * Parcelable creator that rebuilds GetMessageDetailsRequestParams objects from a Parcel and
 * allocates typed arrays of them during Android's parcel unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.GetMessageDetailsRequestParams;

public final class GetMessageDetailsRequestParamsCreator implements Parcelable.Creator
{
    @Override
    public final GetMessageDetailsRequestParams createFromParcel(Parcel source)
    {
        // The params class's Parcel constructor must read fields in the order its writeToParcel
        // wrote them.
        return new GetMessageDetailsRequestParams(source);
    }

    @Override
    public final GetMessageDetailsRequestParams[] newArray(int size)
    {
        return new GetMessageDetailsRequestParams[size];
    }
}
