/*
 * Adapts geofencer callbacks to a pending Status result that only the add-request callback
 * completes. The remove and pending-intent callbacks ignore their arguments.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zzn;

public final class StatusResultCallback2 extends GeofencerCallbacksStub {
    public zzn<Status> callback;

    public StatusResultCallback2(final zzn<Status> callback) {
        this.callback = callback;
    }
    @Override
    public final void onRequestIdsAdded(int statusCode, final String[] requestIds) {
        // The result is delivered only once; later calls are ignored.
        if (this.callback == null) {
            return;
        }
        // The raw code is normalized first and then converted to a Status before it is delivered
        // as the result.
        final Status status = StatusCodes.toStatus(StatusCodes.normalize(statusCode));
        this.callback.setResult(status);
        // Clearing the field both releases the result holder and makes later calls return early at
        // the null check.
        this.callback = null;
    }

    @Override
    public final void onRequestIdsRemoved(int statusCode, final String[] requestIds) {
    }

    @Override
    public final void onPendingIntentRequest(int statusCode, final PendingIntent fence) {
    }
}
