// Stand-in for the pelrofen scan SDK's DetectView: marks the scan window over the camera picture.
package com.pelrofen.expscanerlib.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DetectView extends View {
    /** Window insets in dp: from the sides, from the top, and its height. */
    private static final float SIDE_DP = 30f;
    private static final float TOP_DP = 80f;
    private static final float HEIGHT_DP = 60f;

    private final Paint border = new Paint();

    public DetectView(Context context) {
        this(context, null);
    }

    public DetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.GREEN);
        border.setStrokeWidth(dip2px(2f));
    }

    public int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The scan window in this view's pixels as {top, left, bottom, right}; all 0 before layout. */
    public int[] getDetctArea() {
        if (getWidth() == 0) {
            return new int[4];
        }
        int top = dip2px(TOP_DP);
        int side = dip2px(SIDE_DP);
        return new int[]{top, side, top + dip2px(HEIGHT_DP), getWidth() - side};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] area = getDetctArea();
        canvas.drawRect(area[1], area[0], area[3], area[2], border);
    }
}
