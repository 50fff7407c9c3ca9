// Stand-in for the pelrofen scan SDK's camera Preview: runs the back camera and hands each preview frame on.
package com.pelrofen.expscanerlib.ui;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class Preview extends SurfaceView implements Camera.PreviewCallback {

    /** Receives preview frames (NV21) with their size. */
    public interface FrameListener {
        void onFrame(byte[] data, int width, int height);
    }

    private DetectView detectView;
    private boolean vertical;
    private Camera camera;
    private FrameListener listener;
    private boolean flashOn;

    public Preview(Context context) {
        super(context);
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** vertical: the screen is portrait, so the camera picture is turned 90 degrees. */
    public void setDetectView(DetectView detectView, boolean vertical) {
        this.detectView = detectView;
        this.vertical = vertical;
    }

    /** Opens the camera and starts the preview; throws RuntimeException when the camera refuses. */
    public void open(boolean focusOld, FrameListener listener) {
        this.listener = listener;
        camera = Camera.open();
        if (camera == null) {
            throw new RuntimeException("no back camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        String mode = focusOld ? Camera.Parameters.FOCUS_MODE_AUTO : Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        if (modes != null && modes.contains(mode)) {
            parameters.setFocusMode(mode);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(vertical ? 90 : 0);
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            close();
            throw new RuntimeException(e);
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    public void close() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        flashOn = false;
    }

    public void toggleFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        flashOn = !flashOn;
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * The detect view's window in frame pixels. A portrait screen shows the landscape frame
     * turned 90 degrees, so the view's y runs along the frame's x. Null before layout.
     */
    public Rect getBorder(int frameWidth, int frameHeight) {
        if (detectView == null || detectView.getWidth() == 0 || detectView.getHeight() == 0) {
            return null;
        }
        int[] area = detectView.getDetctArea();
        int viewWidth = detectView.getWidth();
        int viewHeight = detectView.getHeight();
        if (vertical) {
            return new Rect(area[0] * frameWidth / viewHeight, area[1] * frameHeight / viewWidth,
                    area[2] * frameWidth / viewHeight, area[3] * frameHeight / viewWidth);
        }
        return new Rect(area[1] * frameWidth / viewWidth, area[0] * frameHeight / viewHeight,
                area[3] * frameWidth / viewWidth, area[2] * frameHeight / viewHeight);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener != null && data != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            listener.onFrame(data, size.width, size.height);
        }
    }
}
