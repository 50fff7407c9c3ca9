/*
 * Wraps one bridge call as a Runnable so it can be posted to a thread or handler. When it runs, it
 * passes the stored data and response callback to the stored handler. A null handler makes it do
 * nothing.
 */
package unnamed;

import com.unionpay.WebViewJavascriptBridge;

public final class BridgeCallbackTask implements Runnable {

    public final BridgeHandler callback;

    public final String data;

    public final WebViewJavascriptBridge webViewBridge;

    public final PayResultCallback responseCallback;

    public BridgeCallbackTask(WebViewJavascriptBridge webViewBridge, BridgeHandler callback, String data, PayResultCallback responseCallback) {
        this.webViewBridge = webViewBridge;
        this.callback = callback;
        this.data = data;
        this.responseCallback = responseCallback;
    }

    @Override
    public final void run() {
        if (null != this.callback) {
            this.callback.handle(this.data, this.responseCallback);
        }
    }
}
