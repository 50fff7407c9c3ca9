/*
 * A queued call that, when run against the client's services, asks LocationClientImpl for updates
 * matching request and routes the outcome to a CallStatusCallback bound to this call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesCall extends StatusResultCallback {
    public LocationRequest request;
    public LocationChangeListener listener;

    public LocationUpdatesCall(LocationApiImpl api, GoogleApiClient client, LocationRequest request, LocationChangeListener listener) {
        super(client);
        this.request = request;
        this.listener = listener;
    }

    public final void execute(Api.zzb services) throws RemoteException {
        // services is cast to LocationClientImpl through Object, and listener is wrapped by
        // zzcn.zzb with the LooperHelper looper and its simple class name.
        CallStatusCallback statusResult = new CallStatusCallback(this);
        ((LocationClientImpl) (Object) services).requestLocationUpdates(request, zzcn.zzb(listener, LooperHelper.getLooper(), LocationChangeListener.class.getSimpleName()), statusResult);
    }
}
