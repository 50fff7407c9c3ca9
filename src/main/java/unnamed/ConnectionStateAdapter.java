/*
 * Adapts a q object to StateCheck: check() returns whatever the wrapped object's u() returns.
 */
package unnamed;

import com.google.android.gms.common.api.internal.q;

public final class ConnectionStateAdapter implements StateCheck {

    public final q mApiResult;

    public ConnectionStateAdapter(q apiResult) {
        mApiResult = apiResult;
    }

    @Override
    public final boolean check() {
        return mApiResult.u();
    }
}
