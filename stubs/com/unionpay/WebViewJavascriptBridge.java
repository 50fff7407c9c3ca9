// Stand-in for the UnionPay payment SDK's JavaScript bridge; with no pay page it records what is sent.
package com.unionpay;

import java.util.ArrayList;
import java.util.List;

public class WebViewJavascriptBridge {
    public final List<String[]> sent = new ArrayList<>();

    /** Calls the page's handler with data; here each call is kept as {handlerName, data}. */
    public void a(String handlerName, String data) {
        sent.add(new String[]{handlerName, data});
    }
}
