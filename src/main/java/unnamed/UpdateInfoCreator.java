/*
 * Parcelable creator that rebuilds UpdateInfo objects through their Parcel constructor and
 * allocates arrays of null entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.UpdateInfo;

public final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    @Override
    public final UpdateInfo createFromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    @Override
    public final UpdateInfo[] newArray(int i) {
        return new UpdateInfo[i];
    }
}
