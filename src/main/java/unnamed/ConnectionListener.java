package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports connection state; failures carry a Play services ConnectionResult.
 */
public interface ConnectionListener {

    void onConnected(@Nullable2 Bundle data);

    void onConnectionSuspended(int cause, boolean autoConnect);

    void onConnectionFailed(ConnectionResult result);
}
