/*
 * Declares the three callbacks that report a connection being established, being suspended with
 * its cause, or failing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import androidx.annotation.Nullable;

public interface ConnectionListener {

    void onConnected(@Nullable Bundle data);

    void onConnectionSuspended(int cause, boolean autoConnect);

    void onConnectionFailed(ConnectionResult result);
}
