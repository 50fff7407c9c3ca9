/*
 * Bridge handler that closes the payment activity: onCallback finishes it, then calls
 * MessageHub.send with an empty string, ignoring both of its arguments.
 */
package unnamed;

import com.unionpay.UPPayWapActivity;

public final class WapPayCloseCallback implements BridgeHandler {
    public final UPPayWapActivity activity;

    public WapPayCloseCallback(UPPayWapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback(String data, PayResultCallback result) {
        this.activity.finish();
        MessageHub.send("");
    }
}
