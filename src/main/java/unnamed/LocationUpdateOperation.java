/*
 * Stores a location request, listener and looper for one update request. startLocationUpdates
 * passes all three to a LocationServiceClient, along with an UpdateResultCallback bound to this
 * operation.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdateOperation extends StatusResultCallback {
  public LocationRequest request;
  public LocationResultListener listener;
  public Looper looper;

  public LocationUpdateOperation(FusedLocationApiImpl api, GoogleApiClient googleApiClient,
      LocationRequest request, LocationResultListener listener, Looper looper) {
    super(googleApiClient);
    this.request = request;
    this.listener = listener;
    this.looper = looper;
  }

  public final void startLocationUpdates(Api.zzb client) throws RemoteException {
    // The client passed in must be a LocationServiceClient, or the cast throws ClassCastException.
    LocationServiceClient locationClient = (LocationServiceClient) client;
    UpdateResultCallback resultCallback = new UpdateResultCallback(this);
    // The request goes through LocationRequestMapper.toProto, while the listener, the
    // LooperProvider-wrapped looper and the listener type's simple name go to zzcn.zzb.
    locationClient.requestLocationUpdates(LocationRequestMapper.toProto(request),
        zzcn.zzb(
            listener, LooperProvider.wrap(looper), LocationResultListener.class.getSimpleName()),
        resultCallback);
  }

}
