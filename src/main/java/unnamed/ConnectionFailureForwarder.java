/*
 * Turns a GoogleApiClient connection-failure callback into a call on a ConnectionResultHandler,
 * tagging the result with the client index fixed at construction so one handler can tell which of
 * several clients failed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards connection failures to the target ConnectionResultHandler.
 */
public final class ConnectionFailureForwarder implements GoogleApiClient.OnConnectionFailedListener {
    public final int clientIndex;
    public final GoogleApiClient client;
    @Nullable
    public final GoogleApiClient.OnConnectionFailedListener delegate;
    public final ConnectionResultHandler owner;

    public ConnectionFailureForwarder(ConnectionResultHandler owner, int clientIndex, GoogleApiClient client,
                                      GoogleApiClient.OnConnectionFailedListener delegate) {
        this.owner = owner;
        this.clientIndex = clientIndex;
        this.client = client;
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        "beginFailureResolution for ".concat(String.valueOf(connectionResult));
        // Only the owner is notified on this path; the stored client and delegate are not
        // consulted here.
        owner.handleConnectionFailure(connectionResult, clientIndex);
    }
}
