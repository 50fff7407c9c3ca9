/*
 * Adds tick-mark support to a SeekBar on top of the progress bar tinting it extends. It reads the
 * thumb, tick mark and tick tint attributes from XML. It keeps the tick drawable tinted and in
 * step with the bar's state, and draws one tick at each step of the bar. Setters store a value,
 * mark it as set and reapply the tint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;
import androidx.annotation.Nullable;

public class SeekBarTintHelper extends ProgressBarTinter {
    public ColorStateList tickMarkTintList = null;
    public PorterDuff.Mode tickMarkTintMode = null;
    /**
     * These flags record whether a tint list or mode was given, since setting null is itself a
     * value that still triggers tinting.
     */
    public boolean hasTickMarkTint = false;
    public boolean hasTickMarkTintMode = false;
    public final SeekBar seekBar;
    public Drawable tickMark;

    public SeekBarTintHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        super.applyStyle(attrs, defStyleAttr);
        Context context = this.seekBar.getContext();
        int[] styleable = R.styleable.AppCompatSeekBar;

        StyledAttributes attributes = StyledAttributes.obtain(context, attrs, styleable, defStyleAttr, 0);
        ViewCompatHelper.saveAttributeData(this.seekBar, this.seekBar.getContext(), styleable, attrs, attributes.getTypedArray(), defStyleAttr, 0);
        // The thumb is replaced only when the attribute resolves to a drawable, so a null keeps
        // the bar's own thumb.
        Drawable thumb = attributes.getDrawableIfKnown(R.styleable.AppCompatSeekBar_android_thumb);
        if (thumb != null) {
            this.seekBar.setThumb(thumb);
        }

        // setTickMark runs applyTint before the tint values are read, so the applyTint at the end
        // applies them. A null drawable clears any earlier tick mark.
        this.setTickMark(attributes.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
            this.tickMarkTintMode = TintModeUtils.parseTintMode(attributes.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), this.tickMarkTintMode);
            this.hasTickMarkTintMode = true;
        }

        if (attributes.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
            this.tickMarkTintList = attributes.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
            this.hasTickMarkTint = true;
        }

        // The attributes are recycled before applyTint, which uses only the fields copied out
        // above.
        attributes.recycle();
        this.applyTint();
    }

    public final void applyTint() {
        if (this.tickMark != null && (this.hasTickMarkTint || this.hasTickMarkTintMode)) {
            // mutate keeps the tint from reaching other drawables that share its constant state,
            // and the wrapped drawable replaces the field so later draws use the tinted copy.
            this.tickMark = DrawableCompatHelper.wrap(this.tickMark.mutate());
            if (this.hasTickMarkTint) {
                DrawableCompatHelper.setTintList(this.tickMark, this.tickMarkTintList);
            }

            if (this.hasTickMarkTintMode) {
                DrawableCompatHelper.setTintMode(this.tickMark, this.tickMarkTintMode);
            }

            if (this.tickMark.isStateful()) {
                this.tickMark.setState(this.seekBar.getDrawableState());
            }

        }
    }

    public void drawTicks(Canvas canvas) {
        if (this.tickMark != null) {
            int max = this.seekBar.getMax();
            // Ticks are drawn only when max is above 1.
            if (max > 1) {
                int width = this.tickMark.getIntrinsicWidth();
                int height = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size gives a half extent of 1, so the tick is 2 pixels
                // across. A width of 10 gives bounds -5 to 5, centered on the origin.
                int halfWidth = width >= 0 ? width / 2 : 1;
                int halfHeight = height >= 0 ? height / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // The track width between the paddings is split into max steps: width 220 with 10
                // padding on each side and max 4 gives 50. The loop draws max + 1 ticks along the
                // vertical center, moving right after each one.
                float spacing = (float) (this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / max;
                int saveCount = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));

                for (int index = 0; index <= max; ++index) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                // Restoring to the saved count undoes all the translations.
                canvas.restoreToCount(saveCount);
            }

        }
    }

    public void refreshDrawableState() {
        Drawable drawable = this.tickMark;
        // The bar is invalidated only when setState reports that the drawable changed.
        if (drawable != null && drawable.isStateful() && drawable.setState(this.seekBar.getDrawableState())) {
            this.seekBar.invalidateDrawable(drawable);
        }

    }

    @Nullable
    public Drawable getThumb() {
        return this.tickMark;
    }

    @Nullable
    public ColorStateList getTickTintList() {
        return this.tickMarkTintList;
    }

    @Nullable
    public PorterDuff.Mode getTickTintMode() {
        return this.tickMarkTintMode;
    }

    public void jumpToCurrentState() {
        Drawable drawable = this.tickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }

    }

    public void setTickMark(@Nullable Drawable tickMark) {
        // The old drawable's callback is cleared so it no longer invalidates the bar. The new one
        // gets the bar as its callback, plus the bar's layout direction and state, before tinting.
        Drawable previous = this.tickMark;
        if (previous != null) {
            previous.setCallback(null);
        }

        this.tickMark = tickMark;
        if (tickMark != null) {
            tickMark.setCallback(this.seekBar);
            DrawableCompatHelper.setLayoutDirection(tickMark, ViewCompatHelper.getLayoutDirection(this.seekBar));
            if (tickMark.isStateful()) {
                tickMark.setState(this.seekBar.getDrawableState());
            }

            this.applyTint();
        }

        // The bar is invalidated in both cases, so removing the tick mark also triggers a redraw.
        this.seekBar.invalidate();
    }

    public void setTickTintList(@Nullable ColorStateList tintList) {
        this.tickMarkTintList = tintList;
        this.hasTickMarkTint = true;
        this.applyTint();
    }

    public void setTickTintMode(@Nullable PorterDuff.Mode tintMode) {
        this.tickMarkTintMode = tintMode;
        this.hasTickMarkTintMode = true;
        this.applyTint();
    }
}
