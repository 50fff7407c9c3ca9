/*
 * Handles onPayResult for the activity it holds: it passes the activity and the transaction id to
 * UPUtils.f, then, if a callback is given, calls it with UPPayWapActivity.d("0", "success", null).
 */
package unnamed;

import com.unionpay.UPPayWapActivity;
import com.unionpay.utils.UPUtils;

public final class UnionPayCallbackImpl implements BridgeHandler {

    public final UPPayWapActivity activity;

    public UnionPayCallbackImpl(UPPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPayResult(String transactionId, PayResultCallback payResultCallback) {
        UPUtils.f(activity, transactionId);

        if (payResultCallback != null) {
            payResultCallback.onCallBack(UPPayWapActivity.d("0", "success", null));
        }
    }
}
