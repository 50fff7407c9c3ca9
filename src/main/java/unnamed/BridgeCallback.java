/*
 * Adapts PayResultCallback to a JavaScript bridge: each callHandler result is passed to the bridge
 * together with the handler name fixed at construction.
 */
package unnamed;

import com.unionpay.WebViewJavascriptBridge;

public final class BridgeCallback implements PayResultCallback {

    public final WebViewJavascriptBridge bridge;
    public final String handlerName;

    public BridgeCallback(WebViewJavascriptBridge bridge, String handlerName) {
        this.bridge = bridge;
        this.handlerName = handlerName;
    }

    @Override
    public final void callHandler(String data) {
        bridge.a(handlerName, data);
    }
}
