// Stand-in for the Umeng share SDK's UMShareAPI: no share flow ever leaves the app here, so no result comes back to it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    /** UMConfigure.init (common 9.x) looks this field up to tell a share SDK of 7.1.0 or later, which this stands in for. */
    public static boolean isZyb;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
