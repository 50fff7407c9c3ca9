package com.pelrofen.exp.sdk.key;

import android.view.View;

/**
 * A tap on the preview focuses the camera on the scan window.
 */
final class FocusTapListener implements View.OnClickListener {
    private final ISBaseScanActivity activity;

    FocusTapListener(ISBaseScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.camera == null) {
            return;
        }
        try {
            ISBaseScanActivity.focusOnCenter(activity);
            activity.camera.autoFocus(null);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
