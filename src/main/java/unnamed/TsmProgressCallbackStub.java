/*
 * Receiving side of a Binder progress callback: subclasses implement onProgress, and onTransact
 * unpacks incoming calls into it. asInterface turns an IBinder into a ProgressCallback2. Within
 * the same process it returns the local object itself, and otherwise it returns a
 * TsmProgressCallbackProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TsmProgressCallbackStub extends Binder implements ProgressCallback2 {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public TsmProgressCallbackStub() {
        // Registering the descriptor makes queryLocalInterface on this binder return this object.
        attachInterface(this, "com.unionpay.tsmservice.ITsmProgressCallback");
    }

    public static ProgressCallback2 asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.unionpay.tsmservice.ITsmProgressCallback");
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ProgressCallback2)) ? new TsmProgressCallbackProxy(binder) : (ProgressCallback2) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // 1598968902 is the interface descriptor transaction
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("com.unionpay.tsmservice.ITsmProgressCallback");
            return true;
        }
        // Transaction 1 carries one int. enforceInterface rejects a parcel written for another
        // descriptor, and the reads must follow the order in which the proxy writes.
        data.enforceInterface("com.unionpay.tsmservice.ITsmProgressCallback");
        onProgress(data.readInt());
        reply.writeNoException();
        return true;
    }
}
