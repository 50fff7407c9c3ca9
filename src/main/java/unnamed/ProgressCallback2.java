/*
 * Binder interface for progress updates; each report may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProgressCallback2 extends IInterface {
    void onProgress(int progress) throws RemoteException;
}
