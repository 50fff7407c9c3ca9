/*
 * Exposes fused location operations as Tasks on top of a GoogleApi client. getLastLocation and
 * getLocationAvailability dispatch call objects through zza. The PendingIntent, flush and mock
 * methods call LocationApis.FUSED_LOCATION_API with the client from zzafl() and turn its
 * PendingResult into a Task with zzbi.zzb. Listener updates build a registration and an
 * unregistration around one shared listener holder and hand both to
 * ListenerRegistrations.register. Removing by listener rebuilds a key from the same listener and
 * tag and passes it to unregister.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zzcj;
import com.google.android.gms.common.api.internal.zzcl;
import com.google.android.gms.common.api.internal.zzcn;
import com.google.android.gms.common.api.internal.zzcr;
import com.google.android.gms.common.api.internal.zzde;
import com.google.android.gms.common.api.internal.zzdn;
import com.google.android.gms.common.api.internal.zzg;
import com.google.android.gms.common.internal.zzbi;
import com.google.android.gms.common.internal.zzbp;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.tasks.Task;

public class FusedLocationClient extends GoogleApi<com.google.android.gms.common.api.a_2.d.d_2> {
    /**
     * Both constructors pass LocationApis.API, no options and a new zzg, differing only in taking
     * a Context or an Activity.
     */
    public FusedLocationClient(@NonNull Context context) {
        super(context, LocationApis.API, null, new zzg());
    }

    public FusedLocationClient(@NonNull Activity activity) {
        super(activity, LocationApis.API, null, new zzg());
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<Location> getLastLocation() {
        return zza(new LastLocationCall(this));
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<LocationAvailability> getLocationAvailability() {
        return zza(new LocationAvailabilityCall(this));
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        return zzbi.zzb(LocationApis.FUSED_LOCATION_API.removeLocationUpdates(zzafl(), pendingIntent));
    }

    public Task<Void> flushLocations() {
        return zzbi.zzb(LocationApis.FUSED_LOCATION_API.flushLocations(zzafl()));
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<Void> setMockMode(boolean z) {
        return zzbi.zzb(LocationApis.FUSED_LOCATION_API.setMockMode(zzafl(), z));
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<Void> setMockLocation(Location location) {
        return zzbi.zzb(LocationApis.FUSED_LOCATION_API.setMockLocation(zzafl(), location));
    }

    public Task<Void> removeLocationUpdates(LocationUpdateListener locationListener) {
        // The tag is LocationUpdateListener's simple name, the same string requestLocationUpdates
        // passes to zzcn.zzb with the listener.
        zzcl listenerKey = zzcn.zza(locationListener, LocationUpdateListener.class.getSimpleName());
        zzbp.zzb(listenerKey, "Listener key cannot be null.");
        return zzde.zza(ListenerRegistrations.unregister(this, listenerKey));
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<Void> requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent) {
        return zzbi.zzb(LocationApis.FUSED_LOCATION_API.requestLocationUpdates(zzafl(), locationRequest, pendingIntent));
    }

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    public Task<Void> requestLocationUpdates(LocationRequest locationRequest, LocationUpdateListener locationListener, @Nullable Looper looper) {
        // The request is wrapped, and the possibly null looper goes through LooperResolver.resolve
        // before the listener holder is built.
        LocationRequestWrapper requestWrapper = LocationRequestWrapper.wrap(locationRequest);
        zzcj listenerHolder = zzcn.zzb(locationListener, LooperResolver.resolve(looper), LocationUpdateListener.class.getSimpleName());
        // The holder is passed twice to the registration. The unregistration gets the holder's
        // zzaik() value, which the check below compares with the registration's.
        zzcr registration = new LocationUpdatesRegistration(this, listenerHolder, requestWrapper, listenerHolder);
        zzdn unregistration = new LocationUpdatesUnregistration(this, listenerHolder.zzaik());
        // These checks come before register and carry messages for a null object, a released
        // holder, or a pair built from different holders.
        zzbp.zzu(registration);
        zzbp.zzu(unregistration);
        zzbp.zzb(registration.zzaik(), "Listener has already been released.");
        zzbp.zzb(unregistration.zzaik(), "Listener has already been released.");
        zzbp.zzb(registration.zzaik().equals(unregistration.zzaik()), "Listener registration and unregistration methods must be constructed with the same ListenerHolder.");
        return ListenerRegistrations.register(this, registration, unregistration);
    }

    public static final class TaskCompletionCallback extends StatusCallbackStub {
        public final TaskCompletionSource<Void> taskSource;

        public TaskCompletionCallback(TaskCompletionSource<Void> taskCompletionSource) {
            this.taskSource = taskCompletionSource;
        }

        @Override
        public final void onResult(StatusResult statusResult) {
            // Forwards the result's status to zzde.zza with a null value and the task source given
            // at construction.
            zzde.zza(statusResult.getStatus(), null, this.taskSource);
        }
    }
}
