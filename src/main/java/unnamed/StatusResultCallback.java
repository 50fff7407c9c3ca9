/*
 * A pending Google API call whose result is a Status; toResult returns the given status itself,
 * and being final, subclasses cannot change that.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultCallback extends ApiCalls.PendingApiCall<Status> {
    public StatusResultCallback(GoogleApiClient apiClient) {
        super(apiClient);
    }

    public final Result toResult(Status status) {
        return status;
    }

}
