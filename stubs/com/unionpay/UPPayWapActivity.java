// Stand-in for the UnionPay payment SDK's WAP pay page; it only builds the bridge's result messages.
package com.unionpay;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class UPPayWapActivity extends Activity {

    /** A bridge result message: {"code":..., "msg":..., "value":...}; a null value is left out. */
    public static String d(String code, String msg, String value) {
        return message(code, msg, value);
    }

    public static String e(String code, String msg, JSONObject value) {
        return message(code, msg, value);
    }

    private static String message(String code, String msg, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            if (value != null) {
                json.put("value", value);
            }
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers, which never reach here
        }
        return json.toString();
    }
}
