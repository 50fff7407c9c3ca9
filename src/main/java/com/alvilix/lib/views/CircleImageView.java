/*
 * Draws its image as an anti-aliased circle with an optional ring border, always center-cropped.
 * Setting a bitmap, drawable or resource stores a Bitmap in image and calls setupShader, which
 * also reruns on size or border-width changes. setupShader builds a clamped BitmapShader, derives
 * the ring and image radii from the view size and border width, and updateShaderMatrix fits the
 * bitmap into the area inside the border. onDraw then only paints two circles with the prepared
 * paints. Border width and color come from styled attributes read in initAttributes.
 */
package com.alvilix.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.R;

public class CircleImageView extends ImageView {
    public static final int DEFAULT_BORDER_COLOR = 0;
    public static final int DEFAULT_PADDING = 0;
    public static final int DEFAULT_SCALE = 1;
    public float borderRadius;
    public float imageRadius;
    public Bitmap image;
    /**
     * Becomes true only after the attributes are read; it is still false while the ImageView
     * constructor may already be setting an src drawable.
     */
    public boolean initialized;
    // set when the shader is requested before the attributes have been read
    public boolean pendingSetup;
    public int borderColor = 0;
    public int borderWidth = 0;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * Area inside the border, inset by borderWidth on every side; the bitmap is scaled to cover
     * it.
     */
    public final RectF drawableRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public BitmapShader shader;

    /**
     * The only scale type allowed; cropping is done by updateShaderMatrix rather than by
     * ImageView.
     */
    public static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public CircleImageView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public CircleImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet, defStyleAttr);
    }

    /**
     * A ColorDrawable becomes a 1x1 bitmap; the CLAMP shader spreads that pixel over the circle.
     * Returns null on OutOfMemoryError or when the drawable has no intrinsic size, and setupShader
     * then keeps the old shader.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap createBitmap = drawable instanceof ColorDrawable ? Bitmap.createBitmap(1, 1, BITMAP_CONFIG) : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return createBitmap;
        } catch (OutOfMemoryError | IllegalArgumentException unused) {
            return null;
        }
    }

    public void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Calls super directly because this class's setScaleType override never forwards to
        // ImageView.
        super.setScaleType(SCALE_TYPE);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CircleImageView, defStyleAttr, 0);
        this.borderWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        this.borderColor = obtainStyledAttributes.getColor(R.styleable.CircleImageView_border_color, 0);
        obtainStyledAttributes.recycle();
        this.initialized = true;
        // Replays a setupShader call made during the superclass constructor, now that the border
        // values are known.
        if (this.pendingSetup) {
            setupShader();
            this.pendingSetup = false;
        }
    }

    public void setupShader() {
        // Needed because final fields with initializers, such as drawableRect and the paints, are
        // still null while the superclass constructor runs; image has no initializer, so a bitmap
        // stored then survives.
        if (!this.initialized) {
            this.pendingSetup = true;
            return;
        }
        Bitmap bitmap = this.image;
        if (bitmap == null) {
            return;
        }
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.imagePaint.setAntiAlias(true);
        this.imagePaint.setShader(this.shader);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.borderColor);
        this.borderPaint.setStrokeWidth(this.borderWidth);
        this.bitmapHeight = this.image.getHeight();
        this.bitmapWidth = this.image.getWidth();
        // Before layout the size is 0, so these values are provisional; onSizeChanged reruns this
        // with the real size.
        this.viewRect.set(0.0f, 0.0f, getWidth(), getHeight());
        // The stroke is centered on this radius: in a 100x100 view with border 4 it is 48, so the
        // ring spans 46 to 50 and meets imageRadius 46 exactly.
        this.borderRadius = Math.min((this.viewRect.height() - this.borderWidth) / 2.0f, (this.viewRect.width() - this.borderWidth) / 2.0f);
        RectF rectF = this.drawableRect;
        int inset = this.borderWidth;
        rectF.set(inset, inset, this.viewRect.width() - this.borderWidth, this.viewRect.height() - this.borderWidth);
        this.imageRadius = Math.min(this.drawableRect.height() / 2.0f, this.drawableRect.width() / 2.0f);
        updateShaderMatrix();
        invalidate();
    }

    // scales the bitmap to cover the drawable area (center crop) and centers it inside the border
    public void updateShaderMatrix() {
        float width;
        float height;
        float f = 0.0f;
        this.shaderMatrix.set(null);
        // Compares aspect ratios by cross-multiplying: true when the bitmap is relatively wider
        // than the area, so height fits and the sides are cropped.
        if (this.bitmapWidth * this.drawableRect.height() > this.drawableRect.width() * this.bitmapHeight) {
            width = this.drawableRect.height() / this.bitmapHeight;
            // Example: area 92x92, bitmap 200x100 gives scale 0.92, scaled width 184, and offset
            // (92 - 184) / 2 = -46.
            f = (this.drawableRect.width() - (this.bitmapWidth * width)) * 0.5f;
            height = 0.0f;
        } else {
            width = this.drawableRect.width() / this.bitmapWidth;
            height = (this.drawableRect.height() - (this.bitmapHeight * width)) * 0.5f;
        }
        this.shaderMatrix.setScale(width, width);
        Matrix matrix = this.shaderMatrix;
        int inset = this.borderWidth;
        // The int cast truncates toward zero, so -46 + 0.5 becomes -45; adding the inset of 4
        // gives a shift of (-41, 4).
        matrix.postTranslate(((int) (f + 0.5f)) + inset, ((int) (height + 0.5f)) + inset);
        this.shader.setLocalMatrix(this.shaderMatrix);
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    @Override // android.widget.ImageView
    public ImageView.ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override // android.widget.ImageView, android.view.View
    public void onDraw(Canvas canvas) {
        // Nothing is drawn without a drawable, even if an earlier shader still exists.
        if (getDrawable() == null) {
            return;
        }
        // Integer division centers odd sizes half a pixel to the left: width 101 gives center 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.imageRadius, this.imagePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, this.borderRadius, this.borderPaint);
    }

    @Override // android.widget.ImageView, android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    public void setBorderColor(int borderColor) {
        // Only the paint changes because the geometry is unaffected, so no shader rebuild is
        // needed.
        if (borderColor == this.borderColor) {
            return;
        }
        this.borderColor = borderColor;
        this.borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // Width changes both radii, the inset and the matrix, so the whole shader setup is
        // rebuilt.
        setupShader();
    }

    @Override // android.widget.ImageView
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.image = bitmap;
        setupShader();
    }

    @Override // android.widget.ImageView
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.image = drawableToBitmap(drawable);
        setupShader();
    }

    @Override // android.widget.ImageView
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The resource is resolved by super and read back through getDrawable.
        this.image = drawableToBitmap(getDrawable());
        setupShader();
    }

    @Override // android.widget.ImageView
    public void setScaleType(ImageView.ScaleType scaleType) {
        // The ImageView constructor passes any XML scaleType through here, so a value other than
        // centerCrop makes inflation throw; CENTER_CROP is accepted without forwarding to super.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
