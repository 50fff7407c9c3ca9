/*
 * Deprecated contract: run request parameters on a GoogleApiClient and get a pending result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

@Deprecated
public interface ClientRequest {
    PendingResult<RequestResult> execute(GoogleApiClient googleApiClient, RequestParams request);
}
