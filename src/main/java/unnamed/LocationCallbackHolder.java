/*
 * Forwards each location update to a zzcj of listeners by handing listeners.zza a
 * LocationNotifyTask built from this holder and the location. Both methods lock the holder, so a
 * clear and a delivery never overlap.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.internal.zzcj;

public final class LocationCallbackHolder
        extends LocationCallbackBase
{
	public final zzcj<LocationChangeListener> listeners;

	public LocationCallbackHolder(zzcj<LocationChangeListener> listeners) {
		this.listeners = listeners;
	}

	public final synchronized void clearListeners() {
		listeners.clear();
	}

	@Override
	public final synchronized void onLocationChanged(Location location) {
		listeners.zza(new LocationNotifyTask(this, location));
	}
}
