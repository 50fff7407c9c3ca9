package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback interface used to notify the operation result.
 */
public interface RemoteResultCallback extends IInterface {

    /**
     * @param resultCode  The operation result code.
     */
    void notifyResult(int resultCode) throws RemoteException;
}
