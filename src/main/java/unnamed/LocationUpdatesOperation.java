/*
 * Holds one location-update request with its listener and looper until the API client runs it.
 * requestUpdates casts the client to LocationClientImpl and asks it for updates, wrapping the
 * listener in a holder tied to the looper that LooperUtils resolves. The outcome is reported
 * through an OperationCallback built on this operation.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesOperation extends StatusResultCallback {

    public LocationRequest request;
    public LocationChangeListener listener;
    public Looper looper;

    public LocationUpdatesOperation(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationChangeListener locationListener, Looper looper) {
        super(googleApiClient);
        this.request = locationRequest;
        this.listener = locationListener;
        this.looper = looper;
    }

    public final void requestUpdates(Api.zzb client) throws RemoteException {
        // The cast throws ClassCastException if the client is of any other type.
        LocationClientImpl locationClient = (LocationClientImpl) client;
        locationClient.requestLocationUpdates(this.request, zzcn.zzb(this.listener, LooperUtils.resolve(this.looper), LocationChangeListener.class.getSimpleName()), new OperationCallback(this));
    }
}
