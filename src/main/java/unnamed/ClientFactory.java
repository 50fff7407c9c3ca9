/*
 * Builds the Api.Client for a connection by creating a ClientImpl from the context, looper,
 * account and the two connection listeners, with extras computed from the same account by
 * ClientImpl.createExtras.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientFactory extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper,
            AccountInfo account, Object clientOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        ClientOptions clientOptions2 = (ClientOptions) clientOptions;
        // A new ClientImpl is constructed on every call; nothing is cached between calls.
        return new ClientImpl(
                context,
                looper,
                true,
                account,
                ClientImpl.createExtras(account),
                connectionCallbacks,
                onConnectionFailedListener);
    }
}
