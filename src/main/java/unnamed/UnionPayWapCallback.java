/*
 * Bridge handler that passes incoming data through UPUtils.a with the activity. When a callback is
 * given, it then reports that data with code 0 and message success.
 */
package unnamed;

import com.unionpay.UPPayWapActivity;
import com.unionpay.utils.UPUtils;

public final class UnionPayWapCallback implements BridgeHandler {
    public final UPPayWapActivity activity;

    public UnionPayWapCallback(UPPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String data, PayResultCallback callback) {
        data = UPUtils.a(this.activity, data);
        if (callback != null) {
            callback.onCallback(UPPayWapActivity.d("0", "success", data));
        }
    }
}
