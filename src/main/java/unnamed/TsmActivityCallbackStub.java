/*
 * Receives startActivity calls over Binder for a TsmActivityCallback. The constructor registers
 * this object under DESCRIPTOR, so asInterface given this binder in the same process returns the
 * object itself, while a binder with no local TsmActivityCallback is wrapped in a
 * TsmActivityCallbackProxy. Incoming transaction 1 is unpacked in onTransact and handed to the
 * subclass's startActivity.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local-side IPC implementation stub class.
 */
public abstract class TsmActivityCallbackStub extends Binder implements TsmActivityCallback  {

    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmActivityCallback";

    private static final int TRANSACTION_startActivity = 1;

    /**
     * Construct the stub at attach it to the interface.
     */
    public TsmActivityCallbackStub()
    {
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.unionpay.tsmservice.mi.ITsmActivityCallback interface,
     * generating a proxy if needed.
     */
    public static TsmActivityCallback asInterface(IBinder obj)
    {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null)) && (iin instanceof TsmActivityCallback)) {
            return ((TsmActivityCallback)iin);
        }
        return new TsmActivityCallbackProxy(obj);
    }

    @Override public IBinder asBinder()
    {
        return this;
    }

    @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_startActivity: {
                // enforceInterface throws SecurityException when the caller's token is not
                // DESCRIPTOR, before any argument is read.
                data.enforceInterface(DESCRIPTOR);
                String msgType = data.readString();
                String msgData = data.readString();
                int ret = data.readInt();
                Bundle arg = null;
                // Arguments come in sender order: two strings, an int, then an int flag; a nonzero
                // flag means a Bundle follows, zero leaves arg null.
                if (data.readInt() != 0) {
                    arg = Bundle.CREATOR.createFromParcel(data);
                }
                this.startActivity(msgType, msgData, ret, arg);
                reply.writeNoException();

                return true;
            }
        }
        // Other codes fall through to Binder.onTransact.
        return super.onTransact(code, data, reply, flags);
    }
}
