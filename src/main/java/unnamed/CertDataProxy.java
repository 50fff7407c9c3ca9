/*
 * Client-side Binder proxy for the ICertData interface. Each getter sends an empty request under a
 * fixed transaction code (1 for the certificate, 2 for the version), reads one value from the
 * reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BinderProxy implements CertDataInterface {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final mx1 getCertificate() throws RemoteException {
        Parcel reply = transactAndGetReply(1, obtainRequest());
        mx1 wrapper = mx1.a_2.i(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getCertVersion() throws RemoteException {
        Parcel reply = transactAndGetReply(2, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
