/*
 * Callback contract for remote pending-request events: each method carries an int state plus
 * either a PendingIntent or the request ids that were added or removed, and may fail with
 * RemoteException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPendingRequestService extends IInterface {
    void onPendingIntentRequest(int complianceState, PendingIntent pendingIntent) throws RemoteException;

    void onRequestIdsAdded(int complianceState, String[] requestIds) throws RemoteException;

    void onRequestIdsRemoved(int complianceState, String[] requestIds) throws RemoteException;
}
