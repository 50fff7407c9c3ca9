/*
 * Reacts to a connection outcome for a broker by looking up the handler registered under the
 * broker's key, through d.G on the broker's apiManager, and returning early if there is none. When
 * the result's B0() check passes, the broker is marked as retrying. Then it either takes the ready
 * path or starts a connect. In every other case the original result goes to the handler's H
 * method.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureRunnable implements Runnable {
    public final BrokerClient broker;
    public final ConnectionResult result;

    public ConnectionFailureRunnable(BrokerClient brokerClient, ConnectionResult connectionResult) {
        this.broker = brokerClient;
        this.result = connectionResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.gms.common.api.internal.u handler = (com.google.android.gms.common.api.internal.u) com.google.android.gms.common.api.internal.d.G(this.broker.apiManager).get(BrokerClient.getKey(this.broker));
        if (handler == null) {
            return;
        }
        // The retry flag is set before checking readiness, so both the ready path and the connect
        // path see it set.
        if (this.result.B0()) {
            BrokerClient.setRetrying(this.broker, true);
            if (BrokerClient.getClient(this.broker).isReady()) {
                BrokerClient.handleReady(this.broker);
                return;
            }
            try {
                // The connect call reuses the client's own connection request and passes null as
                // the first argument.
                BrokerClient.getClient(this.broker).connect(null, BrokerClient.getClient(this.broker).getConnectionRequest());
                return;
            } catch (SecurityException e) {
                // A SecurityException from connect is logged and turned into a new
                // ConnectionResult with code 10, so the handler still gets a result instead of the
                // exception.
                BrokerClient.getClient(this.broker).logError("Failed to get service from broker.");
                handler.H(new ConnectionResult(10), null);
                return;
            }
        }
        handler.H(this.result, null);
    }
}
