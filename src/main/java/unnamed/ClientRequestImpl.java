/*
 * Wraps this object, the client and the parameters in a new ClientRequestCall and returns what the
 * client's zzd gives back.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientRequestImpl implements ClientRequest {

    @Override
    public final PendingResult<RequestResult> execute(GoogleApiClient googlePlayServicesClient, RequestParams params) {
        return googlePlayServicesClient.zzd(new ClientRequestCall(this, googlePlayServicesClient, params, null));
    }
}
