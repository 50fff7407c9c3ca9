package com.pelrofen.exp.sdk.key;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 100 focuses the scan camera and comes back every two seconds while the camera is open.
 */
final class ScanHandler extends Handler {
    private final ISBaseScanActivity activity;

    ScanHandler(ISBaseScanActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 100) {
            return;
        }
        Camera camera = activity.camera;
        if (camera == null || activity.isFinishing()) {
            return;
        }
        try {
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // Focusing fails while the preview is not running; the next message tries again.
            e.printStackTrace();
        }
        sendEmptyMessageDelayed(100, 2000);
    }
}
