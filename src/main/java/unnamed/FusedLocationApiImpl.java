/*
 * Implements the fused location provider calls on top of a GoogleApiClient. Each update, removal,
 * mock and flush method builds a call object holding this instance, the client and its arguments,
 * passes it to the client's zze method and returns the resulting PendingResult. The two read
 * methods instead fetch the LocationServiceClient through LocationClientHelper and query it
 * directly. The class keeps no state of its own.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzbp;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

/**
 * Low-level implementation for Fused Location Provider APIs.
 */
public final class FusedLocationApiImpl implements FusedLocationProviderApi {
    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        return googleApiClient.zze(new PendingIntentUpdatesCall(this, googleApiClient, locationRequest, pendingIntent));
    }

    /**
     * Removal has three overloads, one per way of registering, each with its own call class.
     */
    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationListener locationListener) {
        return googleApiClient.zze(new RemoteCallOperation(this, googleApiClient, locationListener));
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationChangeListener locationListener) {
        return googleApiClient.zze(new ListenerRegistrationTask(this, googleApiClient, locationListener));
    }

    @Override
    public PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.zze(new PendingIntentRemovalCall(this, googleApiClient, pendingIntent));
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationListener locationListener, Looper looper) {
        return googleApiClient.zze(new LooperUpdatesCall(this, googleApiClient, locationRequest, locationListener, looper));
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationChangeListener locationListener) {
        // Looper.myLooper() is null on a thread with no prepared Looper; that value and the
        // message go to zzbp.zzb before the call is queued. The overload below takes its Looper as
        // a parameter and makes no such check.
        zzbp.zzb(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return googleApiClient.zze(new LocationUpdatesCall(this, googleApiClient, locationRequest, locationListener));
    }

    @Override
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationChangeListener locationListener, Looper looper) {
        return googleApiClient.zze(new LocationUpdatesOperation(this, googleApiClient, locationRequest, locationListener, looper));
    }

    @Override
    public Location getLastLocation(GoogleApiClient googleApiClient) {
        LocationServiceClient service = LocationClientHelper.getServiceClient(googleApiClient);

        // Any exception from the service becomes null, so null can mean either no known location
        // or a failed call.
        try {
            return service.getLastLocation();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public LocationAvailability getLocationAvailability(GoogleApiClient googleApiClient) {
        LocationServiceClient service = LocationClientHelper.getServiceClient(googleApiClient);

        // As in getLastLocation, a failed query yields null instead of throwing.
        try {
            return service.getLocationAvailability();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public PendingResult<Status> setMockMode(GoogleApiClient googleApiClient, boolean setMockEnabled) {
        return googleApiClient.zze(new MockModeCall(this, googleApiClient, setMockEnabled));
    }

    @Override
    public PendingResult<Status> setMockLocation(GoogleApiClient googleApiClient, Location location) {
        return googleApiClient.zze(new MockLocationCall(this, googleApiClient, location));
    }

    @Override
    public PendingResult<Status> flushLocations(GoogleApiClient googleApiClient) {
        // Takes no request arguments; only this instance and the client go into the call.
        return googleApiClient.zze(new FlushLocationsCall(this, googleApiClient));
    }
}
