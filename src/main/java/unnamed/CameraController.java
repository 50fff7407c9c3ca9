package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;
import java.util.List;

/**
 * The back camera through android.hardware.Camera. The preview size is the supported one whose
 * shape is nearest the (portrait) layout's; the preview runs on the TextureView's surface.
 */
public class CameraController implements CameraProxy {
    private static final String TAG = "CameraController";

    public final int layoutWidth;
    public final int layoutHeight;
    public Camera camera;
    public int cameraOrientation = 90;
    public int displayRotation;
    public final int[] previewSize = new int[2];
    public SurfaceTexture surfaceTexture;
    public Camera.PreviewCallback previewCallback;
    public CameraCallbacks.StateListener stateListener;
    public boolean previewing;

    public CameraController(int layoutWidth, int layoutHeight) {
        this.layoutWidth = layoutWidth;
        this.layoutHeight = layoutHeight;
    }

    @Override
    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    id = i;
                    break;
                }
            }
            Camera.getCameraInfo(id, info);
            cameraOrientation = info.orientation;
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
            camera = null;
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
        Camera.Size chosen = camera.getParameters().getPreviewSize();
        previewSize[0] = chosen.width;
        previewSize[1] = chosen.height;
        applyDisplayOrientation();
        if (stateListener != null) {
            stateListener.onPreviewSizeReady();
        }
        startPreview();
    }

    /** The size whose width/height is nearest the layout's height/width; the larger on a tie. */
    public Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        float target = layoutWidth > 0 ? (float) layoutHeight / layoutWidth : 16f / 9f;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - target);
            if (best == null || diff < bestDiff
                    || (diff == bestDiff && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public void applyDisplayOrientation() {
        if (camera != null) {
            camera.setDisplayOrientation((cameraOrientation - displayRotation + 360) % 360);
        }
    }

    /** Starts the preview once both the camera and the surface are there. */
    public void startPreview() {
        if (camera == null || surfaceTexture == null || previewing) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            Log.e(TAG, "setPreviewTexture: " + e.getMessage());
            return;
        }
        camera.setPreviewCallback(previewCallback);
        camera.startPreview();
        previewing = true;
        if (stateListener != null) {
            stateListener.onCameraOpened();
        }
    }

    @Override
    public void setStateListener(CameraCallbacks.StateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public int[] getPreviewSize() {
        return previewSize;
    }

    @Override
    public void setDisplayRotation(int degrees) {
        this.displayRotation = degrees;
        applyDisplayOrientation();
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        this.previewCallback = callback;
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    @Override
    public void autoFocus() {
        if (camera != null && previewing) {
            camera.cancelAutoFocus();
            camera.autoFocus(null);
        }
    }

    @Override
    public void takePicture(final CameraCallbacks.BitmapCallback callback) {
        if (camera == null || !previewing) {
            return;
        }
        previewing = false;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
                int rotation = (cameraOrientation - displayRotation + 360) % 360;
                if (picture != null && rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
                }
                // Taking a picture stops the preview; it goes on for the next scan.
                startPreview();
                if (picture != null) {
                    callback.onBitmapCaptured(picture);
                }
            }
        });
    }

    @Override
    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
        }
        previewing = false;
    }

    @Override
    public void release() {
        stopPreview();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surfaceTexture = surface;
        startPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // The preview size is fixed when the camera opens; the view scales the texture.
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        stopPreview();
        this.surfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Frames reach the OCR through the preview callback.
    }
}
