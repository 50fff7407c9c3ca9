/*
 * Declares a binder interface for location work in which every method can throw RemoteException:
 * update requests by data object or PendingIntent, last-location and availability lookups keyed by
 * a tag string, settings checks answered through a callback, pending-request bookkeeping and a
 * mock mode fed with injected locations.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;

public interface ILocationService extends IInterface {
    void handleRequestUpdate(RequestUpdateData pendingIpc) throws RemoteException;
    LocationAvailability getLocationAvailability(String tag) throws RemoteException;
    Location getLastLocation(String tag) throws RemoteException;
    void updateLocationInfo(LocationInfoData locationInfo) throws RemoteException;
    void submitSettingsRequest(SettingsRequest request, SettingsCallback callback, String tag) throws RemoteException;
    void removeLocationUpdates(PendingIntent pendingIntent) throws RemoteException;
    void addPendingRequest(PendingRequestData pendingRequest, PendingIntent pendingFallback, IPendingRequestService callback) throws RemoteException;
    void requestLocationUpdatesPendingIntent(long interval, boolean criteria, PendingIntent pendingIntent) throws RemoteException;
    void removePendingRequest(PendingRequestInfo pendingInfo, IPendingRequestService callback) throws RemoteException;

    /**
     * Switching mock mode and supplying the mock location are separate calls.
     */
    void setMockMode(boolean enabled) throws RemoteException;
    void setMockLocation(Location location) throws RemoteException;
}
