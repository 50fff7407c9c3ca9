/*
 * Shows the camera preview in a TextureView and feeds preview frames to a DetectThread2 for phone
 * number recognition. On the first measure it builds a CameraController from the layout size set
 * by setLayoutSize, opens the camera and starts the preview once the camera opens. startOcr
 * creates and starts the processor and registers a frame callback, which maps the decorator's
 * detection area into frame coordinates once and then pushes each frame unless OCR is paused. The
 * callers must call setLayoutSize before the view is first measured, and the decorator must be
 * attached before frames arrive.
 */
package com.jf.easyscanlib.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import unnamed.CameraCallbacks;
import unnamed.CameraController;
import unnamed.CameraProxy;
import unnamed.DetectThread2;
import unnamed.FrameListener2;

public class PreviewView extends TextureView {

    /**
     * Created once by startOcr; onPreviewFrame ignores frames while it is null.
     */
    public DetectThread2 ocrProcessor = null;
    public int layoutWidth;
    public int layoutHeight;
    public CameraProxy cameraProxy;
    public PreviewDecoratorView decoratorView;
    /**
     * Degrees derived from the display rotation; passed to the camera and to the processor with
     * the region.
     */
    public int rotationDegrees = 0;
    public int previewWidth;
    public int previewHeight;
    /**
     * Built once by startPreview, with the scale ratio fixed at that time.
     */
    public Camera.PreviewCallback previewCallback;
    /**
     * Starts at 0, so the first tap always triggers focus.
     */
    public long lastFocusTime;
    public boolean previewStarted = false;
    public FrameListener2 listener;


    private void onClickFocus(View v) {
        autoFocus();
    }

    /**
     * The decorator rectangle arrives with x and y swapped, and dividing by ratio scales it to
     * frame pixels. Example: layoutWidth 1080 and previewSize[0] 1920 give ratio 0.5625, so a
     * swapped left of 146 becomes 259.
     */
    private void onPreviewFrame(float ratio, int[] previewSize, byte[] data, Camera camera) {
        if (ocrProcessor == null) {
            return;
        }
        Rect rect = null;
        // The region is set only once; while the decorator area still has zero width, each frame
        // tries again.
        if(ocrProcessor.getRegion() == null){
            Rect detectRect = this.decoratorView.getDetectRect();
            if (detectRect.width() > 0) {
                int left = (int) (detectRect.left / ratio);
                int right = (int) (detectRect.right / ratio);
                int top = (int) (detectRect.top / ratio);
                int bottom = (int) (detectRect.bottom / ratio);
                rect = new Rect(left, top, right, bottom);
                ocrProcessor.setRegion(rect, rotationDegrees);
            }
        }
        // The pause check comes after the region setup, so the region is still fixed while OCR is
        // paused.
        if (ocrPaused) {
            return;
        }
        // Frames are pushed with previewSize[1] as width and previewSize[0] as height.
        int localWidth = previewSize[1];
        int localHeight = previewSize[0];
        ocrProcessor.pushFrame(data, localWidth, localHeight);

    }

    public void setDecoratorView(PreviewDecoratorView decoratorView) {
        this.decoratorView = decoratorView;
        updateDecoratorRect();
    }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this::onClickFocus);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor and the two-argument one install tap-to-focus.
        setOnClickListener(this::onClickFocus);
    }

    /**
     * lastFocusTime changes only when focus was actually requested, so taps before the camera
     * exists do not start the two-second wait.
     */
    public void autoFocus() {
        // 两秒内不允许重复点击
        if (System.currentTimeMillis() - lastFocusTime <= 2000) {
            return;
        }
        if (cameraProxy != null) {
            cameraProxy.autoFocus();
            lastFocusTime = System.currentTimeMillis();
        }
    }


    public CameraProxy getCameraProxy() {
        return this.cameraProxy;
    }

    public void release() {
        if (cameraProxy != null) {
            cameraProxy.release();
        }
        if (ocrProcessor != null) {
            ocrProcessor.quit();
        }
    }

    public boolean ocrPaused = false;

    public void resumeOcr() {
        this.ocrPaused = false;
    }

    /**
     * Wraps the caller's listener so a null listener drops results instead of being called.
     */
    public DetectThread2 createOcrProcessor(FrameListener2 listener) {
        return new DetectThread2(new FrameListener2() {
            @Override
            public void onRecognized(String result, Bitmap bitmap) {
                if(listener != null){
                    listener.onRecognized(result,bitmap);
                }
            }

            @Override
            public void onRecognizeError(int code) {
                if(listener != null){
                    listener.onRecognizeError(code);
                }
            }
        });
    }

    /**
     * Example: previewSize {1280, 720} with a 1080x1920 layout gives previewWidth (int)(0.5625 *
     * 1080) = 607 and previewHeight (int)(1.7778 * 1280) = 2275. A layoutWidth of 0 makes the
     * second ratio infinite or NaN, which casts to Integer.MAX_VALUE or 0.
     */
    public final void updateRatio() {
        int[] previewSize = this.cameraProxy.getPreviewSize();
        int localWidth = previewSize[1];
        int localHeight = previewSize[0];

        float f = (float) localWidth / localHeight;
        this.previewWidth = (int) (f * this.layoutWidth);

        f = (float) layoutHeight / layoutWidth;
        this.previewHeight = (int) (f * localHeight);
        updateDecoratorRect();
    }

    public final void updateRotation() {
        Context context = getContext();
        // The view must be created with an Activity context, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int rotationObj = display.getRotation();
        switch (rotationObj) {
            case Surface.ROTATION_0: {
                rotationDegrees = 0;
                break;
            }
            case Surface.ROTATION_90: {
                rotationDegrees = 90;
                break;
            }
            case Surface.ROTATION_180: {
                rotationDegrees = 180;
                break;
            }
            case Surface.ROTATION_270: {
                rotationDegrees = 270;
                break;
            }
            default:
                rotationDegrees = 0;
        }
        cameraProxy.setDisplayRotation(rotationDegrees);
    }

    /**
     * previewStarted keeps the callback from being registered twice, since both onCameraOpened and
     * startOcr call this.
     */
    public final void startPreview() {
        if (cameraProxy != null && !this.previewStarted) {
            if (this.previewCallback == null) {
                int[] previewSize = this.cameraProxy.getPreviewSize();
                // The ratio uses previewSize[0] against layoutWidth because frames are treated as
                // rotated relative to the view; it is captured once in the lambda.
                float ratio = (float) this.layoutWidth / previewSize[0];
                Log.i("NewOCR", "starProxyPreview: layoutWidth: " + layoutWidth + " ratio: " + ratio);
                this.previewCallback = (data, camera) -> {
                    onPreviewFrame(ratio, previewSize, data, camera);
                };
            }
            cameraProxy.setPreviewCallback(previewCallback);
            this.previewStarted = true;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 一次性初始化：只在 cameraProxy 为 null 时执行

        if (cameraProxy == null) {
            // Runs only on the first measure, so the camera is set up once with the layout size
            // stored at that moment. updateRatio runs now and again when the camera reports its
            // preview size.
            cameraProxy = new CameraController(layoutWidth, layoutHeight);
            updateRotation();
            this.setSurfaceTextureListener(cameraProxy);
            cameraProxy.openCamera();
            updateRatio();
            cameraProxy.setStateListener(new CameraCallbacks.StateListener() {
                @Override
                public void onPreviewSizeReady() {
                    updateRatio();
                }

                @Override
                public void onCameraOpened() {

                    startPreview();

                }
            });
        }

    }
    /**
     * A second call keeps the existing processor and its listener; the new callback is ignored.
     */
    public void startOcr(FrameListener2 callback){
        if (ocrProcessor == null) {
            ocrProcessor = createOcrProcessor(callback);
            ocrProcessor.start();
        }
        this.startPreview();
    }

        public void pauseOcr() {
        this.ocrPaused = true;
    }

    /**
     * cameraProxy is only created in onMeasure, so this and captureBitmap must not be called
     * before the view has been measured.
     */
    public void stopCamera() {
        cameraProxy.stopPreview();
    }

    // 简单封装：用Listener接收Bitmap
    public void captureBitmap(CameraCallbacks.BitmapCallback callback) {
        // Example: a 1080x2400 picture with previewHeight 2275 is cropped to 1080x2275 from the
        // top; a previewHeight of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
        cameraProxy.takePicture(new CameraCallbacks.BitmapCallback() {
            @Override
            public void onBitmapCaptured(Bitmap bitmap) {

                // 裁剪Bitmap：从顶部开始，高度为previewHeight
                // x=0, y=0, width=原图宽，height=previewHeight（不超过原图高）
                Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), Math.min(previewHeight, bitmap.getHeight()));
                // 回调裁剪后的Bitmap
                callback.onBitmapCaptured(croppedBitmap);
            }
        });
    }

    /**
     * Must be set before the first measure, since the camera controller and the frame ratio read
     * these values when they are created.
     */
    public void setLayoutSize(int width, int height) {
        this.layoutWidth = width;
        this.layoutHeight = height;
    }

    public final void updateDecoratorRect() {
        if (decoratorView == null || this.cameraProxy == null) {
            return;
        }
        int[] previewSize = this.cameraProxy.getPreviewSize();
        // Passes previewSize[0] as height and previewSize[1] as width, matching setSourceSize's
        // height-first order.
        this.decoratorView.setSourceSize(previewSize[0], previewSize[1]);
    }
}
