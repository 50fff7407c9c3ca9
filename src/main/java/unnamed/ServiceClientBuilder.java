/*
 * Extends a_2.a_3 and overrides its d method, which takes a context, a looper, options, a settings
 * object cast to ClientSettings, and two callback listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ServiceClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f d(Context context, Looper looper, AccountInfo invalidationClientOptions, Object obj, GoogleApiClient.b connectionCallbacks, GoogleApiClient.c failureListener) {
        ClientSettings clientSettings = (ClientSettings) obj;
        int limit = ClientImpl.LIMIT;
        throw null;
    }

}
