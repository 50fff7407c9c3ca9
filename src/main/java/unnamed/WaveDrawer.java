package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

/**
 * Draws MicroView's microphone level: a round head and a bar under it in the middle of the view,
 * with a ring around the head that pulses and grows with the recorded volume.
 */
public class WaveDrawer {
    /** One pulse of the ring, in ms. */
    public static final long PULSE_MS = 1200L;
    /** Redraw interval while the wave runs, in ms. */
    public static final long FRAME_MS = 40L;

    public final View view;
    public final int baseRectangleWidth;
    public final int baseCircleRadius;
    public float volumePercent;
    public long startTime;
    public boolean running;

    public WaveDrawer(View view, int baseRectangleWidth, int baseCircleRadius) {
        this.view = view;
        this.baseRectangleWidth = baseRectangleWidth;
        this.baseCircleRadius = baseCircleRadius;
    }

    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        view.invalidate();
    }

    /** 0..1; values outside are clamped. */
    public void setVolumePercent(float volumePercent) {
        this.volumePercent = Math.max(0f, Math.min(1f, volumePercent));
        view.invalidate();
    }

    public void draw(Canvas canvas, Paint paint) {
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        float radius = baseCircleRadius > 0 ? baseCircleRadius : Math.min(cx, cy) / 3f;
        float barWidth = baseRectangleWidth > 0 ? baseRectangleWidth : radius / 2f;

        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawRect(cx - barWidth / 2f, cy, cx + barWidth / 2f, cy + radius * 2f, paint);
        if (!running) {
            return;
        }
        float phase = ((SystemClock.uptimeMillis() - startTime) % PULSE_MS) / (float) PULSE_MS;
        float ringRadius = radius * (1f + (0.3f + volumePercent) * phase);
        int alpha = paint.getAlpha();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha((int) (alpha * (1f - phase)));
        canvas.drawCircle(cx, cy, ringRadius, paint);
        paint.setAlpha(alpha);
        paint.setStyle(style);
        view.postInvalidateDelayed(FRAME_MS);
    }
}
