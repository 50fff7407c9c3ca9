/*
 * Parcelable creator for RequestParams that rebuilds an instance through its Parcel constructor
 * and makes arrays of the requested size, every slot initially null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.RequestParams;

public final class RequestParamsCreator implements Parcelable.Creator<RequestParams> {
    @Override
    public final RequestParams createFromParcel(Parcel parcel) {
        return new RequestParams(parcel);
    }

    @Override
    public final RequestParams[] newArray(int size) {
        return new RequestParams[size];
    }
}
