/*
 * Receives binder transactions under the IGeofencerCallbacks descriptor and turns them into calls
 * to onRequestIdsAdded, onRequestIdsRemoved and onPendingIntentRequest.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzec;
import com.google.android.gms.internal.zzed;

public abstract class GeofencerCallbacksStub extends zzec implements IPendingRequestService {
    public GeofencerCallbacksStub() {
        attachInterface(this, "com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    // Dispatches an incoming transaction to the matching callback; returns false for unknown codes.
    public boolean handleTransaction(int flags, Parcel parcelIn, Parcel parcelOut, int requestIds) throws RemoteException {
        // The parent's zza sees the transaction first; the switch runs only when it returns false.
        // The first parameter acts as the transaction code.
        if (zza(flags, parcelIn, parcelOut, requestIds))
            return true;

        // Codes 1 and 2 read an int then a string array; code 3 reads an int and a PendingIntent
        // built with PendingIntent.CREATOR.
        switch (flags) {
            case 1:
                onRequestIdsAdded(parcelIn.readInt(), parcelIn.createStringArray());
                break;

            case 2:
                onRequestIdsRemoved(parcelIn.readInt(), parcelIn.createStringArray());
                break;

            case 3:
                onPendingIntentRequest(parcelIn.readInt(), (PendingIntent) zzed.zza(parcelIn, PendingIntent.CREATOR));
                break;

            default:
                return false;
        }

        return true;
    }
}
