/*
 * Subclasses the gysdk message receiver for its init, uid and error callbacks; every override is
 * empty, so all three events are ignored.
 */
package com.alvilix.lib.gyloginlib;

import android.content.Context;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyMessageReceiver;

public class GYReceiver extends GyMessageReceiver {
    private static final String TAG = "GYReceiver";

    @Override
    public void onInit(Context context, boolean success) {

    }

    @Override
    public void onGyUidReceived(Context context, String gyUid) {

    }

    @Override
    public void onError(Context context, GYResponse response) {

    }

}
