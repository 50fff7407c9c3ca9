/*
 * Deprecated contract for requesting and removing activity updates through a GoogleApiClient,
 * where each call returns a PendingResult of Status. Updates are requested against a
 * PendingIntent. Removal works either by that intent or by a list of string ids.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.List;
import androidx.annotation.RequiresPermission;

@Deprecated
public interface ActivityUpdatesApi {
    PendingResult<Status> removeActivityUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent);

    PendingResult<Status> removeActivityUpdatesForIds(GoogleApiClient googleApiClient, List<String> list);

    /**
     * Both request methods declare that fine location permission is required, and the list-based
     * one is itself deprecated.
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<Status> requestActivityTransitionUpdates(GoogleApiClient googleApiClient, TransitionRequest transitionRequest, PendingIntent pendingIntent);

    @Deprecated
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<Status> requestActivityUpdatesList(GoogleApiClient googleApiClient, List<UpdateRequest> list, PendingIntent pendingIntent);
}
