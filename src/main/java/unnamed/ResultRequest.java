package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * On execution, casts the client to ServiceClient and sends it the stored callback together with
 * this request object.
 */
public final class ResultRequest extends ApiCallBase {
    public CallbackPayload callback;

    public ResultRequest(ApiCallOwner owner, GoogleApiClient apiClient, CallbackPayload callback){
        super(apiClient);
        this.callback = callback;
    }

    /**
     * A client that is not a ServiceClient throws ClassCastException here.
     */
    public final void doExecute(Api.zzb client) throws RemoteException {
        ((ServiceClient)client).sendRequest(callback, this);
    }
}
