// Stand-in for the UnionPay payment SDK's UPUtils: values kept in the SDK's own preferences.
package com.unionpay.utils;

import android.content.Context;

public class UPUtils {
    private static final String PREFS = "UnionPayPluginEx";
    private static final String KEY_LAST = "last_value";

    /** Returns the value stored under key, or "" when there is none. */
    public static String a(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    /** Stores value as the latest value handed in by the pay page. */
    public static void f(Context context, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LAST, value).apply();
    }
}
