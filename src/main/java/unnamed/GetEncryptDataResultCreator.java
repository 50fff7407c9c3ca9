/*
 * Parcelable.Creator that rebuilds GetEncryptDataResult objects through their Parcel constructor
 * and makes arrays of the requested length for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.result.GetEncryptDataResult;

public final class GetEncryptDataResultCreator implements Parcelable.Creator {
	@Override
	public final GetEncryptDataResult createFromParcel(Parcel paramParcel) {
		return new GetEncryptDataResult(paramParcel);
	}

	@Override
	public final GetEncryptDataResult[] newArray(int paramInt) {
		return new GetEncryptDataResult[paramInt];
	}
}
