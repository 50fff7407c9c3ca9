// Stand-in for the jf easyscan SDK's base scan activity: starts the SDK's PreviewView and OCR, and calls the subclass hooks.
package com.jf.easyscanlib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.jf.easyscanlib.utils.OcrUtils;
import com.jf.easyscanlib.view.PreviewDecoratorView;
import com.jf.easyscanlib.view.PreviewView;

import unnamed.FrameListener2;

public abstract class ScanBaseActivity extends AppCompatActivity implements FrameListener2 {
    /** With no number recognised for this long, outTimeWarning() is called. */
    private static final long TIMEOUT_MS = 60_000L;
    /** Frames in a row with no number before showScanModeTips() (once a screen). */
    private static final int TIPS_FRAMES = 300;

    protected PreviewView previewView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::outTimeWarning;
    private int failedFrames;
    private boolean tipsShown;
    private boolean pauseMark;

    /** Sets the content view. */
    public abstract void initContentView();

    /** Called once nothing was recognised for a while. */
    public abstract void outTimeWarning();

    /** Called with each recognised number. */
    public abstract void resultHandle(String result);

    /** A number was handled; subclasses clear the shown input after a while. */
    public void scheduleClearMessage() {
    }

    public void showScanModeTips() {
    }

    /** While set, frames are not recognised (e.g. while a dialog about the last number is up). */
    public void setPauseMark(boolean pause) {
        pauseMark = pause;
        if (previewView == null) {
            return;
        }
        if (pause) {
            previewView.pauseOcr();
        } else {
            previewView.resumeOcr();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OcrUtils.getInstance().attachActivity(this);
        initContentView();
        if (isFinishing()) {
            return;
        }
        ViewGroup content = findViewById(android.R.id.content);
        previewView = find(content, PreviewView.class);
        if (previewView != null) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            previewView.setLayoutSize(metrics.widthPixels, metrics.heightPixels);
            PreviewDecoratorView decorator = find(content, PreviewDecoratorView.class);
            if (decorator != null) {
                previewView.setDecoratorView(decorator);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (previewView != null && !isFinishing()) {
            previewView.startOcr(this);
            if (!pauseMark) {
                previewView.resumeOcr();
            }
            restartTimeout();
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(timeout);
        if (previewView != null) {
            previewView.pauseOcr();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (previewView != null) {
            previewView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onRecognized(String result, Bitmap bitmap) {
        failedFrames = 0;
        handler.post(this::restartTimeout);
        resultHandle(result);
        handler.post(this::scheduleClearMessage);
    }

    @Override
    public void onRecognizeError(int code) {
        if (++failedFrames >= TIPS_FRAMES && !tipsShown) {
            tipsShown = true;
            handler.post(this::showScanModeTips);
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
