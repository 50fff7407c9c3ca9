/*
 * Callback that receives a connection failure result together with an API object and a timeout
 * flag.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ConnectionFailedCallback extends GoogleApiClient.b {
    void onConnectionFailed(ConnectionResult connectionResult, com.google.android.gms.common.api.a_2 api, boolean timeout);
}
