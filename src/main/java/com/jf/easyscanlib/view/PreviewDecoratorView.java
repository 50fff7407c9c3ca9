/*
 * Draws the scan window overlay on top of the camera preview: a mask outside a rectangular
 * detection area, a border around it and a horizontal line through its middle. The area is
 * recomputed on every measure from the view size and the source size, which PreviewView supplies
 * with setSourceSize. getDetectRect hands the area to PreviewView with x and y swapped, and it is
 * then mapped into preview frame coordinates.
 */
package com.jf.easyscanlib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import com.jf.easyscanlib.R;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;

public class PreviewDecoratorView extends View {
    public final Path clipPath = new Path();
    public RectF detectRect;
    /**
     * sourceWidth and sourceHeight start at 1 so the ratio divisions never divide by zero before
     * setSourceSize is called.
     */
    public int sourceWidth = 1;
    public int sourceHeight = 1;
    public Paint paint = null;

    public final void initPaint() {
        paint = new Paint();
    }

    /**
     * The arguments come height first; PreviewView passes previewSize[0] as height and
     * previewSize[1] as width. This only redraws, so the detection area keeps the old size until
     * the view is measured again.
     */
    public void setSourceSize(int sourceHeight, int sourceWidth) {
        this.sourceHeight = sourceHeight;
        this.sourceWidth = sourceWidth;
        invalidate();
    }

    /**
     * Example: width 1080, height 1920 and sourceWidth 720 give widthRatio 1.5, a horizontal
     * padding of 75, left 75, right 1005, and a height of 192 below a top offset from
     * DensityUtils.dp2px(getContext(), 50).
     */
    private Rect getPositionWithArea() {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float widthRatio = width / (float) sourceWidth;
        float heightRatio = height / (float) sourceHeight;
        // Before setSourceSize, sourceWidth is 1, so the ratio equals the view width and always
        // exceeds 4 on a real screen; the reset keeps the padding at 50 pixels in that case.
        // heightRatio is only used in this check.
        if (widthRatio > 4 || heightRatio > 4) {
            // 比例异常时使用默认比例
            widthRatio = 1.0f;
        }

        int areaHeight = height / 10;
        int top = DensityUtils.dp2px(getContext(),50);
        int horizontalPadding = (int) (50 * widthRatio);
        int left = horizontalPadding;
        int right = width - horizontalPadding;
        int bottom = top + areaHeight;
        return new Rect(left, top, right, bottom);
    }

    // 注意：返回的矩形横纵坐标互换
    public Rect getDetectRect() {
        // Throws a NullPointerException if called before the first measure, since detectRect is
        // only assigned in onMeasure.
        return new Rect((int) detectRect.top, (int) detectRect.left, (int) detectRect.bottom, (int) detectRect.right);
    }
    /**
     * Same layout as getPositionWithArea, but it uses the laid-out width and height and a fixed 50
     * pixel padding that does not depend on the source size.
     */
    public Rect getPositionWithAreaForReal() {
        int width = this.getWidth();
        int height = this .getHeight();
        int areaHeight = height / 10;
        int top = DensityUtils.dp2px(getContext(),50);
        int horizontalPadding = 50;
        int left = horizontalPadding;
        int right = width - horizontalPadding;
        int bottom = top + areaHeight;
        return new Rect(left, top, right, bottom);
    }

    public PreviewDecoratorView(Context context) {
        super(context);
        initPaint();
    }

    public PreviewDecoratorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PreviewDecoratorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Renders the view into a software layer; onDraw sets the same layer type again on every
        // draw.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until onMeasure has computed the detection area.
        if (detectRect == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 创建裁剪路径
        clipPath.reset();

        clipPath.addRoundRect(detectRect, 0, 0, Path.Direction.CW);
        canvas.save();
        // DIFFERENCE clipping limits the masking colour to everything outside the detection
        // rectangle, so the preview shows through inside it.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(getResources().getColor(R.color.masking_color));
        paint.setColor(Color.RED);
        canvas.drawRoundRect(detectRect, 0, 0, paint);
        canvas.restore();

        paint.setColor(getResources().getColor(R.color.border_color));
        // The four border lines are drawn after restore, so they are not clipped by the mask.
        canvas.drawLine(detectRect.left, detectRect.top, detectRect.right, detectRect.top, paint);
        canvas.drawLine(detectRect.right, detectRect.top, detectRect.right, detectRect.bottom, paint);
        canvas.drawLine(detectRect.right, detectRect.bottom, detectRect.left, detectRect.bottom, paint);
        canvas.drawLine(detectRect.left, detectRect.bottom, detectRect.left, detectRect.top, paint);

        paint.setColor(getResources().getColor(R.color.back_line_3));
        paint.setStrokeWidth(1);
        // The middle line is drawn at top + (bottom - top) / 2, for example y 242 for an area from
        // 146 to 338.
        canvas.drawLine(detectRect.left, detectRect.top + (detectRect.bottom - detectRect.top) / 2, detectRect.right, detectRect.top + (detectRect.bottom - detectRect.top) / 2, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure pass, so the area follows size changes but uses whatever
        // source size was set at that time.
        Rect position = getPositionWithArea();
        detectRect = new RectF(position);
    }
}
