/*
 * Rebuilds GetAppStatusRequestParams objects from a Parcel through that type's Parcel constructor,
 * and makes typed arrays of a requested size for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.request.GetAppStatusRequestParams;

public final class AppStatusRequestParamsCreator
  implements Parcelable.Creator
{
  @Override
  public final GetAppStatusRequestParams createFromParcel(Parcel paramParcel)
  {
    return new GetAppStatusRequestParams(paramParcel);
  }

  @Override
  public final GetAppStatusRequestParams[] newArray(int paramInt)
  {
    return new GetAppStatusRequestParams[paramInt];
  }
}
