/*
 * Round image view whose background is an oval ShapeDrawable in the given color, with a shadow
 * around it. On API 21 and later the shadow comes from a 4 dp elevation. On earlier levels
 * ShadowOvalShape paints a radial-gradient ring plus a paint shadow layer, and padding and a
 * larger measured size make room for it. Animation start and end are also passed on to an optional
 * AnimationListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

public class ShadowImageView extends ImageView
{
    /**
     * These constants mirror the literals used in the constructor: a radius of 3.5 dp, offsets of
     * 0 dp and 1.75 dp, and an elevation of 4 dp.
     */
    public static final float SHADOW_RADIUS_DP = 3.5f;
    public static final float SHADOW_OFFSET_Y = 1.75f;
    public static final float SHADOW_OFFSET_X = 0.0f;
    public static final int SHADOW_COLOR = 503316480;
    public static final int CENTER_COLOR = 1023410176;
    public static final int SHADOW_ELEVATION = 4;
    public Animation.AnimationListener mListener;
    public int mShadowRadius;

    public ShadowImageView(final Context context, final int color) {
        super(context);
        final float density = this.getContext().getResources().getDisplayMetrics().density;
        // dp values become pixels through the display density, truncated. At density 2 the offset
        // is 3 px, the radius 7 px and the elevation 8 px.
        final int n = (int)(1.75f * density);
        final int n2 = (int)(0.0f * density);
        this.mShadowRadius = (int)(3.5f * density);
        ShapeDrawable shapeDrawable;
        if (this.supportsElevation()) {
            shapeDrawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4.0f * density);
        }
        else {
            // Without elevation support the shadow is painted by the shape itself
            final ShadowOvalShape shadowOvalShape = new ShadowOvalShape(this.mShadowRadius);
            shapeDrawable = new ShapeDrawable(shadowOvalShape);
            // Layer type 1 is software rendering, which Paint.setShadowLayer needs when drawing
            // shapes on these older levels.
            this.setLayerType(1, shapeDrawable.getPaint());
            shapeDrawable.getPaint().setShadowLayer((float)this.mShadowRadius, (float)n2, (float)n, 503316480);
            final int mShadowRadius = this.mShadowRadius;
            // Padding of one shadow radius on each side keeps the image inside the circle, clear
            // of the shadow ring.
            this.setPadding(mShadowRadius, mShadowRadius, mShadowRadius, mShadowRadius);
        }
        shapeDrawable.getPaint().setColor(color);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    public final boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= 21;
    }

    public void setAnimationListener(final Animation.AnimationListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void setBackgroundColor(final int n) {
        // super is not called, so the oval is recoloured in place instead of being replaced by a
        // plain color drawable. A background of any other type is left as it is.
        if (this.getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable)this.getBackground()).getPaint().setColor(n);
        }
    }

    public void setBackgroundColorResource(final int n) {
        this.setBackgroundColor(ContextCompat.getColor(this.getContext(), n));
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.mListener != null) {
            this.mListener.onAnimationEnd(this.getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.mListener != null) {
            this.mListener.onAnimationStart(this.getAnimation());
        }
    }

    @Override
    public void onMeasure(final int n, final int n2) {
        super.onMeasure(n, n2);
        // Reserve room for the hand-drawn shadow
        if (!this.supportsElevation()) {
            // Each side grows by twice the radius. A 40×40 measure with a radius of 7 becomes
            // 54×54.
            this.setMeasuredDimension(this.getMeasuredWidth() + this.mShadowRadius * 2, this.getMeasuredHeight() + this.mShadowRadius * 2);
        }
    }

    /**
     * Inner class: it reads and writes the enclosing view's mShadowRadius and sizes its drawing
     * from the view's width and height.
     */
    public class ShadowOvalShape extends OvalShape
    {
        public RadialGradient mGradient;
        public Paint mShadowPaint;

        public ShadowOvalShape(final int n) {
            this.mShadowPaint = new Paint();
            mShadowRadius = n;
            // At construction the shape has no size yet, so the gradient is built again in
            // onResize once the bounds are known.
            this.updateGradient((int)this.rect().width());
        }

        public final void updateGradient(final int n) {
            // The gradient fades from CENTER_COLOR at the centre to fully transparent at the
            // shadow radius, and is clamped beyond that.
            this.mGradient = new RadialGradient((float)(n / 2), (float) (n / 2), (float) mShadowRadius, new int[]{CENTER_COLOR, 0}, (float[])null, Shader.TileMode.CLAMP);

            mShadowPaint.setShader((Shader)this.mGradient);
        }

        @Override
        public void draw(final Canvas canvas, final Paint paint) {
            final int width = ShadowImageView.this.getWidth();
            final int n = ShadowImageView.this.getHeight() / 2;
            // The gradient circle fills the view's width, and the fill circle is drawn inset by
            // the shadow radius. With a width of 54 and a radius of 7, the radii are 27 and 20,
            // both centred at (27, height / 2).
            canvas.drawCircle((float)(width / 2), (float)n, (float)(width / 2), this.mShadowPaint);
            canvas.drawCircle((float)(width / 2), (float)n, (float)(width / 2 - ShadowImageView.this.mShadowRadius), paint);
        }

        @Override
        public void onResize(final float n, final float n2) {
            super.onResize(n, n2);
            this.updateGradient((int)n);
        }
    }
}
