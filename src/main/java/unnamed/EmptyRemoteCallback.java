/*
 * Remote callback whose result handler ignores every result code it receives.
 */
package unnamed;

import android.os.RemoteException;

public class EmptyRemoteCallback extends RemoteCallbackStub {
    @Override
    public void onRemoteResult(int result) throws RemoteException {
    }
}
