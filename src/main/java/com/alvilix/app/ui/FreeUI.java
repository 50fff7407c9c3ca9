/*
 * A ConstraintLayout that paints a filled rounded rectangle behind its children, using a corner
 * radius and colour read from the FreeLayoutAttr XML attributes in the constructor. For example, a
 * 200x100 view with a radius of 16 gets the rectangle (0,0,200,100) with 16-pixel corners. With no
 * radius set, nothing extra is drawn.
 */
package com.alvilix.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvilix.app.R;

/**
 * 功能简述：绘制圆角背景
 */

public class FreeUI extends ConstraintLayout {
    public float cornerRadius;

    public int color;
    public Paint paint;
    public Path path;

    public FreeUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, so without this the rounded background would never be
        // painted.
        setWillNotDraw(false);
        initPaint();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FreeLayoutAttr);
        // A missing freeRadius yields 0, which makes onDraw skip the background entirely.
        cornerRadius = ta.getFloat(R.styleable.FreeLayoutAttr_freeRadius, 0);
        color = ta.getColor(R.styleable.FreeLayoutAttr_freeColor, 0);
        new StringBuilder().append("").append(color);
        ta.recycle();
    }

    public void initPaint(){
        paint = new Paint();
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(cornerRadius>0) {
            paint.setColor(color);
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            // The background is drawn before super.onDraw, and children are drawn afterwards in
            // dispatchDraw, so they appear on top of it.
            canvas.drawRoundRect(rect,cornerRadius,cornerRadius,paint);
        }
        super.onDraw(canvas);
    }
}
