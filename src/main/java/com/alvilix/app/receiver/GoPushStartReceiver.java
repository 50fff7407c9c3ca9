/*
 * An injected receiver that starts PushService whenever it receives any broadcast and the injected
 * Logger2 reports a logged-in user. Otherwise it does nothing.
 */
package com.alvilix.app.receiver;

import android.content.Context;
import android.content.Intent;

import com.alvilix.app.service.PushService;

import javax.inject.Inject;

import unnamed.Logger2;

/**
 *@Description: 启动推送
 */
public class GoPushStartReceiver extends BaseBroadcastReceiver {
    @Inject
    public Logger2 loginManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive performs the Dagger injection, so it must run before loginManager is
        // read.
        super.onReceive(context, intent);
        if (loginManager.isLoggedIn()) {
            context.startService(new Intent(context, PushService.class));
        }
    }
}
