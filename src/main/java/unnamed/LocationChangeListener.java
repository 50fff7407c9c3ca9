/*
 * Callback that receives each new Location passed to its implementer.
 */
package unnamed;

import android.location.Location;

public interface LocationChangeListener {
   void onLocationChanged(Location location);
}
