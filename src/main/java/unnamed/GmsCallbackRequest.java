/*
 * Request bound to a GoogleApiClient. When it runs, w casts the client to on6, takes its M()
 * interface as lo6 and passes an am6 wrapping this request to m3.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GmsCallbackRequest extends ym6 {
    public GmsCallbackRequest(qm6 callback, GoogleApiClient client) {
        super(client);
    }

    @Override
    public final void w(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        ((lo6) ((on6) anyClient).M()).m3(new am6(this));
    }
}
