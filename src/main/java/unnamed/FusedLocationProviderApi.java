/*
 * Declares location operations in which each call takes the GoogleApiClient to run on. They cover
 * starting and stopping updates by PendingIntent, LocationListener or LocationChangeListener,
 * toggling mock mode and setting mock locations, flushing, and reading the last location or
 * current availability. Every method returns a PendingResult of Status except getLastLocation and
 * getLocationAvailability, which return their value directly.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import androidx.annotation.RequiresPermission;

/**
 * Location operations that run through a {@link GoogleApiClient}.
 */
@Deprecated
public interface FusedLocationProviderApi {

    @Deprecated
    String ACTION_LOCATION = "com.google.android.location.LOCATION";

    /**
     * Only the key string is declared here; no method of this interface takes or reads it.
     */
    String MOCK_LOCATION_KEY = "mockLocation";

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent callbackIntent);

    /**
     * The removal overloads and flushLocations carry no permission annotation, so lint does not
     * require location permission for them.
     */
    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationChangeListener listener);

    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent callbackIntent);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> setMockMode(GoogleApiClient client, boolean isMock);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationChangeListener listener, Looper looper);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> setMockLocation(GoogleApiClient client, Location mockLocation);

    PendingResult<Status> flushLocations(GoogleApiClient client);

    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    Location getLastLocation(GoogleApiClient client);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener, Looper looper);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    LocationAvailability getLocationAvailability(GoogleApiClient client);
}
