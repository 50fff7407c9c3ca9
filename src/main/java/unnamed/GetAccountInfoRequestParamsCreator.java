/*
 * Rebuilds GetAccountInfoRequestParams objects from a Parcel and allocates typed arrays during
 * Parcelable unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAccountInfoRequestParams;

public final class GetAccountInfoRequestParamsCreator implements Parcelable.Creator<GetAccountInfoRequestParams> {
	@Override
	public final GetAccountInfoRequestParams createFromParcel(Parcel in) {
		// The order in which fields are read is set by the parcel constructor.
		return new GetAccountInfoRequestParams(in);
	}

	@Override
	public final GetAccountInfoRequestParams[] newArray(int size) {
		return new GetAccountInfoRequestParams[size];
	}
}
