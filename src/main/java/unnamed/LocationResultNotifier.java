/*
 * Holds one LocationResult, and each call to b passes that result to the given listener's
 * onLocationResult; a does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zzcm;
import com.google.android.gms.location.LocationResult;

public final class LocationResultNotifier implements zzcm<LocationResultListener> {
  public LocationResult locationResult;

  public LocationResultNotifier(LocationCallbackAdapter locationCallbackAdapter,
      LocationResult result) {
    locationResult = result;
  }

  public final void a() {
  }

  public final void b(LocationResultListener listener) {
    listener.onLocationResult(locationResult);
  }
}
