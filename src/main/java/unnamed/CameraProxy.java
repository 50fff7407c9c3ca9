package unnamed;

import android.hardware.Camera;
import android.view.TextureView;

/**
 * The scan camera as the preview view drives it. It shows its preview on the TextureView it
 * listens to; getPreviewSize gives {width, height} of the camera's (landscape) preview frames.
 */
public interface CameraProxy extends TextureView.SurfaceTextureListener {

    void openCamera();

    void setStateListener(CameraCallbacks.StateListener listener);

    int[] getPreviewSize();

    /** The display's rotation in degrees (0, 90, 180, 270). */
    void setDisplayRotation(int degrees);

    void setPreviewCallback(Camera.PreviewCallback callback);

    void autoFocus();

    void takePicture(CameraCallbacks.BitmapCallback callback);

    void stopPreview();

    void release();
}
