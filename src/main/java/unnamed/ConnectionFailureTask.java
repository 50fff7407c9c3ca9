/*
 * Delivers a connection failure to a ConnectionCallback: the listener holder goes to the
 * ConnectionTask base, and onFailure reports a ConnectionResult with code 16 and no PendingIntent.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionFailureTask extends ConnectionTask {
    public final ClientCallbacks.ConnectionCallback callback;

    public ConnectionFailureTask(ConnectionManager manager,
                                 com.google.android.gms.common.api.internal.r connectionCallbackListenerHolder,
                                 ClientCallbacks.ConnectionCallback callback) {
        super(connectionCallbackListenerHolder);
        this.callback = callback;
    }

    @Override
    @GuardedBy("mLock")
    public final void onFailure() {
        this.callback.onConnectionResult(new ConnectionResult(16, null));
    }
}
