/*
 * Shows microphone volume as a wave, drawing through a WaveDrawer built from styled attributes and
 * a filled, anti-aliased paint. Every constructor calls initAttributes; the first layout starts
 * the wave once, onDraw hands the canvas and paint to the drawer, and setVolumePercent passes each
 * new level on to it.
 */
package com.alvilix.lib.views.mic;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import unnamed.R;
import unnamed.WaveDrawer;

/**
 * 麦克风音量显示
 */

public class MicroView extends View {

    public int color;
    public Paint paint;
    public WaveDrawer waveDrawer;
    public float volumePercent = 0;
    /**
     * Stays true after the first layout, so the wave starts only once.
     */
    public boolean started = false;

    public MicroView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public MicroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public MicroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MicroView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr);
    }

    public void startWave() {
        waveDrawer.start();
    }

    public void drawWave(Canvas canvas) {
        waveDrawer.draw(canvas, paint);
    }

    public final void initAttributes(AttributeSet attrs, int defStyle) {
        // Only attrs and the theme supply values; defaults are opaque white and zero for both
        // sizes.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MicroView);

        color = a.getColor(R.styleable.MicroView_micro_color, 0xFFFFFFFF);
        // The micro_height attribute becomes the drawer's circle radius and micro_width its
        // rectangle width.
        int baseCircleRadius = a.getDimensionPixelOffset(R.styleable.MicroView_micro_height, 0);
        int baseRectangleWidth = a.getDimensionPixelOffset(R.styleable.MicroView_micro_width, 0);
        // Values are read before recycle, since the TypedArray cannot be used afterwards.
        a.recycle(); //注意回收

        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        waveDrawer = new WaveDrawer(this, baseRectangleWidth, baseCircleRadius);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onLayout runs on every layout pass; the flag keeps startWave to the first one.
        if (false == started) {
            started = true;
            startWave();
        }
    }

    /**
     * 设置百分比
     */
    public void setVolumePercent(float volumePercent) {
        // The level is stored and forwarded, but no redraw is requested here.
        this.volumePercent = volumePercent;
        waveDrawer.setVolumePercent(volumePercent);
    }
}
