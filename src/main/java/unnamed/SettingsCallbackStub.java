/*
 * Answers binder calls for the interface descriptor registered in the constructor and turns
 * transaction code 1 into an onResult call, passing a SettingsResult read from the incoming
 * parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.zzec;
import com.google.android.gms.internal.zzed;

public abstract class SettingsCallbackStub extends zzec implements SettingsCallbacks {
    public SettingsCallbackStub() {
        attachInterface(this, "com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // The base class gets the first chance to handle the transaction.
        if (zza(i, parcel, parcel2, i2)) {
            return true;
        }
        // Any other code is reported as unhandled.
        if (i != 1) {
            return false;
        }
        onResult((SettingsResult) zzed.zza(parcel, SettingsResult.CREATOR));
        return true;
    }
}
