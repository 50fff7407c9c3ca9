/*
 * Forwards fused-location callbacks to a listener holder. Each availability change or location
 * result is wrapped in a notifier object and handed to the holder. clearListeners empties the
 * holder while holding this object's lock.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zzcj;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackAdapter extends LocationCallbackBase {
    public final zzcj<hl2> callbacks;

    public LocationCallbackAdapter(zzcj<hl2> locationCallbacks) {
        this.callbacks = locationCallbacks;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.callbacks.zza(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.callbacks.zza(new LocationResultNotifier(this, locationResult));
    }

    public final synchronized void clearListeners() {
        this.callbacks.clear();
    }
}
