/*
 * An injected receiver that restarts PushService when it receives a broadcast. If the injected
 * Logger2 reports a logged-in user, it starts the service with the integer 16 under
 * PARA_INTENT_KEY. Otherwise it only logs.
 */
package com.alvilix.app.receiver;

import android.content.Context;
import android.content.Intent;

import com.alvilix.app.service.PushService;

import javax.inject.Inject;

import unnamed.Logger3;
import unnamed.Logger2;

/**
 *@Description: Location Monitor
 */

public class LocationReceiver extends BaseBroadcastReceiver {
    @Inject
    public Logger2 loginManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This must come before the loginManager call below because injection happens in
        // BaseBroadcastReceiver's super chain.
        super.onReceive(context, intent);
        Logger3.log("LocationReceiver ++ Im comming  START");
        boolean isLogin = loginManager.isLoggedIn();
        if (isLogin) {
            Intent pushIntent = new Intent(context, PushService.class);
            // PushService reads this extra to tell this start request apart from other starts.
            pushIntent.putExtra("PARA_INTENT_KEY", 16);
            context.startService(pushIntent);
        }
        Logger3.log("LocationReceiver ++ Im comming  isLogin:" + isLogin);
    }

}
