/*
 * Connection callback: on connect it posts a ConnectedTask holding this listener through
 * d.s(mApiClient.o).post.
 */
package unnamed;

import com.google.android.gms.common.api.internal.d;
import com.google.android.gms.common.api.internal.u;

public final class ApiConnectionListener implements ApiClient.ConnectionCallback {

    public final u mApiClient;

    public ApiConnectionListener(u apiClient) {
        mApiClient = apiClient;
    }

    @Override
    public final void onConnected() {
        d.s(mApiClient.o).post(new ConnectedTask(this));
    }
}
