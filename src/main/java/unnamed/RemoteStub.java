/*
 * Base Binder that registers itself under the given interface descriptor and acts as its own
 * IInterface, so asBinder returns the object itself. onTransact first sends codes above 16777215
 * to Binder's own handling. For lower codes it checks the caller's interface token. Every call not
 * already handled is then passed to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION (0x00FFFFFF). Higher codes are system
        // transactions, and any that Binder does not handle fall through to handleTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface reads the interface token the caller wrote and throws
            // SecurityException if it does not match this binder's descriptor, so the checked data
            // is consumed before handleTransaction reads the arguments.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
