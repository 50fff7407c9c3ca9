/*
 * Call bound to a GoogleApiClient that, on execute, has the LocationServiceClient remove the
 * stored listener, wrapped by zzcn.zza, and report through an OperationResultHandler.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zzcn;

public final class RemoteCallOperation extends StatusResultCallback {

    public hl2 listener;
    public RemoteCallOperation(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, hl2 listener) {
        super(googleApiClient);

        this.listener = listener;
    }
    public final void execute(Api.zzb client) throws RemoteException {
        // The cast through Object compiles for any type, so a client of another class fails here
        // with ClassCastException.
        LocationServiceClient locationClient = (LocationServiceClient) (Object) client;
        locationClient.removeListener(zzcn.zza(this.listener, hl2.class.getSimpleName()), new OperationResultHandler(this));
    }
}
