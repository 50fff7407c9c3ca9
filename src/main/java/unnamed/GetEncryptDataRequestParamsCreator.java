/*
 * Rebuilds GetEncryptDataRequestParams from a Parcel through its Parcel constructor, and allocates
 * typed arrays of the requested size, as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.mi.request.GetEncryptDataRequestParams;

public final class GetEncryptDataRequestParamsCreator implements Parcelable.Creator {
   @Override
   public final GetEncryptDataRequestParams createFromParcel(Parcel parcel) {
      return new GetEncryptDataRequestParams(parcel);
   }

   @Override
   public final GetEncryptDataRequestParams[] newArray(int size) {
      return new GetEncryptDataRequestParams[size];
   }
}
