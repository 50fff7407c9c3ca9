/*
 * Rebuilds GetEncryptDataResult objects from a Parcel through their Parcel constructor and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.result.GetEncryptDataResult;

public final class GetEncryptDataResultCreator2 implements Parcelable.Creator {
    @Override
    public final GetEncryptDataResult createFromParcel(Parcel parcel) {
        return new GetEncryptDataResult(parcel);
    }

    @Override
    public final GetEncryptDataResult[] newArray(int i) {
        // Elements of the new array start out null.
        return new GetEncryptDataResult[i];
    }
}
