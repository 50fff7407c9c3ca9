// Stand-in for the Baidu AI edge SDK's Util.
package com.baidu.ai.edge.core.util;

import android.content.Context;
import android.provider.Settings;

public class Util {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Threads for inference: the available cores. */
    public static int getInferCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
