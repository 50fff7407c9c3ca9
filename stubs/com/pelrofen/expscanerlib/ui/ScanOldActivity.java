// Stand-in for the pelrofen scan SDK's base scan activity: runs the camera Preview, feeds frames to the SDK's detect thread and calls the subclass hooks.
package com.pelrofen.expscanerlib.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.pelrofen.expscanerlib.handler.SDDetectThread;
import com.pelrofen.expscanerlib.handler.SDRecogStatusListener;

public abstract class ScanOldActivity extends AppCompatActivity
        implements View.OnClickListener, Preview.FrameListener, SDRecogStatusListener {
    /** With no number recognised for this long, outTimeWarning() is called. */
    private static final long TIMEOUT_MS = 60_000L;
    /** Frames in a row with nothing recognised before showRecognitionFailTip() (once a screen). */
    private static final int FAIL_TIP_FRAMES = 300;

    protected Preview mPreview;
    protected ImageView iv_camera_back;
    protected ImageView iv_camera_flash;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::outTimeWarning;
    private SDDetectThread detectThread;
    private volatile boolean pauseMark;
    private int failedFrames;
    private boolean failTipShown;

    /** Sets the content view. */
    public abstract void initContentView();

    /** Called from any thread once nothing was recognised for a while. */
    public abstract void outTimeWarning();

    /** Called from the detect thread with each recognised number. */
    public abstract void resultHandle(String result);

    /** The camera may not be used; the scanner cannot work. */
    public abstract void showFailedDialogAndFinish();

    /** The camera refused to open or to take its parameters. */
    public abstract void showParametersError();

    /** Finds the layout's Preview and DetectView; subclasses with ids and camera buttons set them here. */
    public void initPreviewParam() {
        ViewGroup content = findViewById(android.R.id.content);
        mPreview = find(content, Preview.class);
        DetectView detectView = find(content, DetectView.class);
        if (mPreview != null && detectView != null) {
            mPreview.setDetectView(detectView, true);
        }
    }

    /** True for the older focus mode (autofocus) instead of continuous focus. */
    public boolean isFocusOld() {
        return false;
    }

    /** A number was handled; subclasses clear the shown input after a while. */
    public void scheduleClearMessage() {
    }

    public void showToastRes(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showRecognitionFailTip() {
    }

    /** While set, frames are not recognised (e.g. while a dialog about the last number is up). */
    public void setPauseMark(boolean pause) {
        this.pauseMark = pause;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        if (!isFinishing()) {
            initPreviewParam();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPreview == null || isFinishing()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showFailedDialogAndFinish();
            return;
        }
        try {
            mPreview.open(isFocusOld(), this);
        } catch (RuntimeException e) {
            showParametersError();
            return;
        }
        restartTimeout();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(timeout);
        if (detectThread != null) {
            detectThread.stopRun();
            detectThread = null;
        }
        if (mPreview != null) {
            mPreview.close();
        }
        super.onPause();
    }

    @Override
    public void onFrame(byte[] data, int width, int height) {
        if (pauseMark) {
            return;
        }
        if (detectThread == null) {
            Rect border = mPreview.getBorder(width, height);
            if (border == null) {
                return;
            }
            detectThread = new SDDetectThread(border, this);
            detectThread.start();
        }
        detectThread.addDetect(data, width, height);
    }

    @Override
    public void onRecognizeExp(String resultStr, int resultCode) {
        failedFrames = 0;
        handler.post(this::restartTimeout);
        resultHandle(resultStr);
        handler.post(this::scheduleClearMessage);
    }

    @Override
    public void onRecognizeError(int code) {
        if (++failedFrames >= FAIL_TIP_FRAMES && !failTipShown) {
            failTipShown = true;
            handler.post(this::showRecognitionFailTip);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_camera_back) {
            finish();
        } else if (v == iv_camera_flash && mPreview != null) {
            mPreview.toggleFlash();
        }
    }

    private void restartTimeout() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MS);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
