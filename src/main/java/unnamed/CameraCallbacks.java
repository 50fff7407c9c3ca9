package unnamed;

import android.graphics.Bitmap;

/**
 * Listeners of the scan camera (CameraProxy).
 */
public interface CameraCallbacks {

    /** Told when the preview size is chosen and when the preview runs. */
    interface StateListener {
        void onPreviewSizeReady();

        void onCameraOpened();
    }

    /** Receives a taken picture, turned upright. */
    interface BitmapCallback {
        void onBitmapCaptured(Bitmap bitmap);
    }
}
