/*
 * A base receiver for subclasses that need Dagger field injection. Its onReceive only defers to
 * DaggerBroadcastReceiver, which injects the fields, so subclasses must call super.onReceive
 * before touching injected members.
 */
package com.alvilix.app.receiver;

import android.content.Context;
import android.content.Intent;

import dagger.android.DaggerBroadcastReceiver;

/**
 *@Description: general receiver
 */
public class BaseBroadcastReceiver extends DaggerBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }
}
