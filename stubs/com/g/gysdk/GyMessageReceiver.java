// Stand-in for the Getui one-key login SDK's message receiver: the callbacks the app overrides; the SDK sends it nothing here.
package com.g.gysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class GyMessageReceiver extends BroadcastReceiver {

    public abstract void onInit(Context context, boolean success);

    public abstract void onGyUidReceived(Context context, String gyUid);

    public abstract void onError(Context context, GYResponse response);

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
