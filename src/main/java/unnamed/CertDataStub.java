/*
 * Binder server stub for a certificate-data interface. Incoming transactions are routed to the
 * abstract getCertificate and getCertVersion methods, and their results are written into the reply
 * parcel. asInterface hands callers either the in-process object or a CertDataProxy that forwards
 * calls over the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends BinderStub implements CertDataInterface {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertDataInterface asInterface(IBinder iBinder) {
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // Returns the local implementation only when queryLocalInterface finds a CertDataInterface
        // for this descriptor. Otherwise, and also when it returns null, the binder is wrapped in
        // a proxy.
        return !(localInterface instanceof CertDataInterface) ? new CertDataProxy(iBinder) : (CertDataInterface) localInterface;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel1, Parcel parcel2, int flags) throws RemoteException {
        // Code 1 replies with the certificate wrapper and code 2 with the version. Any other code
        // returns false, so the transaction counts as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int version = this.getCertVersion();
            // The no-exception header must come before the payload because the reading side checks
            // it first.
            parcel2.writeNoException();
            parcel2.writeInt(version);
            return true;
        }
        RemoteObjectWrapper objectWrapper = this.getCertificate();
        parcel2.writeNoException();
        ParcelHelper.writeInterface(parcel2, objectWrapper);
        return true;
    }
}
