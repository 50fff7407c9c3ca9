package com.pelrofen.exp.sdk.key;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * The flash button: turns the torch on and off and shows its state.
 */
final class FlashClickListener implements View.OnClickListener {
    private final ISBaseScanActivity activity;
    private final ImageView flash;
    private final Bitmap offBitmap;
    private final Bitmap onBitmap;
    private boolean lightOn;

    FlashClickListener(ISBaseScanActivity activity, ImageView flash, Bitmap offBitmap, Bitmap onBitmap) {
        this.activity = activity;
        this.flash = flash;
        this.offBitmap = offBitmap;
        this.onBitmap = onBitmap;
    }

    @Override
    public void onClick(View view) {
        lightOn = !lightOn;
        if (lightOn) {
            ISBaseScanActivity.turnLightOn(activity.camera);
            flash.setImageBitmap(onBitmap);
        } else {
            ISBaseScanActivity.turnLightOff(activity.camera);
            flash.setImageBitmap(offBitmap);
        }
    }
}
