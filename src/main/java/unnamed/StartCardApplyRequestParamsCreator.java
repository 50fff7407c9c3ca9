/*
 * Parcelable.Creator that rebuilds StartCardApplyRequestParams through its Parcel constructor and
 * makes typed arrays of the requested size whose slots are null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.StartCardApplyRequestParams;

public final class StartCardApplyRequestParamsCreator implements Parcelable.Creator<StartCardApplyRequestParams> {
    @Override
    public final StartCardApplyRequestParams createFromParcel(Parcel parcel) {
        return new StartCardApplyRequestParams(parcel);
    }

    @Override
    public final StartCardApplyRequestParams[] newArray(int i) {
        return new StartCardApplyRequestParams[i];
    }
}
