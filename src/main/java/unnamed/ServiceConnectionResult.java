/*
 * Handles the outcome of binding a service for a GmsClient. On failure it tells the client's
 * failure listener, if there is one, and then the client itself. On connection it checks that the
 * binder's interface descriptor matches the client's and builds the service interface. It then
 * moves the client's state from 2 or 3 to 4 with that service, clears the last result, and calls
 * the connected callback with the connection hint. A mismatch, a null service, a failed state
 * change or a RemoteException returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Callback for when a service has been bound.
 */
public final class ServiceConnectionResult extends ConnectionBase {

    @Nullable
    public final IBinder serviceBinder;
    public final GmsClient client;

    @Internal
    public ServiceConnectionResult(final GmsClient gmsClient, int boundCode, IBinder binder, Bundle bundle) {
        super(gmsClient, boundCode, bundle);
        this.client = gmsClient;
        this.serviceBinder = binder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        if (GmsClient.getConnectionFailedListener(this.client) != null) {
            GmsClient.getConnectionFailedListener(this.client).onConnectionFailed(connectionResult);
        }
        this.client.handleConnectionFailure(connectionResult);
    }

    @Override
    public final boolean handleServiceConnected() {
        try {
            IBinder binder = this.serviceBinder;
            Preconditions.checkNotNull(binder);
            String interfaceDescriptor = binder.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String valueOf = String.valueOf(this.client.getServiceDescriptor());
                // The mismatch message is built but not used.
                new StringBuilder().append("service descriptor mismatch: ")
                        .append(valueOf).append(" vs. ").append(interfaceDescriptor);

                return false;
            }
            final IInterface service = this.client.createServiceInterface(this.serviceBinder);
            // compareAndSetState succeeds only when the client is in the expected state, so a
            // client that has moved to another state is left alone and false is returned.
            if (service == null || !GmsClient.compareAndSetState(this.client, 2, 4, service) && !GmsClient.compareAndSetState(this.client, 3, 4, service)) {
                return false;
            }
            // Cleared only after the state change succeeds, so a failed connect keeps its earlier
            // result.
            GmsClient.setLastConnectionResult(this.client, null);
            Bundle connectionHint = this.client.getConnectionHint();
            if (GmsClient.getConnectionCallbacks(this.client) != null) {
                GmsClient.getConnectionCallbacks(this.client).onConnected(connectionHint);
            }
            return true;
        } catch (RemoteException ignored) {
        }
        return false;
    }
}
