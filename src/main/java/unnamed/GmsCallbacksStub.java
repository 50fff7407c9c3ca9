/*
 * Binder stub for the IGmsCallbacks interface that unpacks incoming transactions into callback
 * calls. dispatchTransaction switches on the transaction code and reads the arguments in a fixed
 * order. It then checks for leftover data, invokes the matching callback and writes a no-exception
 * reply. Unknown codes return false without writing a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // The read order must match the order the sender wrote: status, then binder, then
                // Bundle.
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                // Called after the last expected argument is read, so it sees only bytes beyond
                // them.
                ParcelUtils.enforceNoDataAvail(data);
                onPostInitComplete(statusCode, binder, bundle);
                break;
            }
            case 2: {
                int statusCode = data.readInt();
                Bundle bundle = (Bundle) ParcelUtils.createParcelable(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAccountValidationComplete(statusCode, bundle);
                break;
            }
            case 3: {
                int statusCode = data.readInt();
                IBinder binder = data.readStrongBinder();
                // Code 3 carries the same status and binder as code 1, but a zzj built by
                // zzj.CREATOR instead of a Bundle.
                zzj connectionInfo = (zzj) ParcelUtils.createParcelable(data, zzj.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onPostInitCompleteWithConnectionInfo(statusCode, binder, connectionInfo);
                break;
            }
            default:
                return false;
        }
        // Reached only after a handled code; the reply is marked successful before returning true.
        reply.writeNoException();
        return true;
    }
}
