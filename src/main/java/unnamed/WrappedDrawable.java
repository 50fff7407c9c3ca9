/*
 * Wraps another drawable and forwards drawing, state, tint, bounds, level and size queries to it,
 * while acting as its callback. Invalidation and scheduling requests from the wrapped drawable go
 * through this drawable's own callback, so the view that holds the wrapper sees them. Most
 * forwarding methods dereference wrapped, so they need a non-null wrapped drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/**
 * A {@link Drawable} which wraps another to redirect function calls.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class WrappedDrawable extends Drawable
        implements Drawable.Callback {

    /**
     * The drawable that receives every forwarded call; setWrapped keeps its callback pointed at
     * this wrapper.
     */
    public Drawable wrapped;

    public WrappedDrawable(Drawable wrapped) {
        setWrapped(wrapped);
    }

    /**
     * Returns the internal wrapped drawable.
     */
    public Drawable getWrapped() {
        return wrapped;
    }

    /**
     * Sets the wrapped drawable.
     */
    public void setWrapped(Drawable wrapped) {
        // Detaching the old drawable first stops it from invalidating or scheduling through this
        // wrapper after it has been replaced.
        if (this.wrapped != null) {
            this.wrapped.setCallback(null);
        }
        this.wrapped = wrapped;
        if (wrapped != null) {
            wrapped.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {

        wrapped.draw(canvas);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Ignores who and passes the request up the chain, so a change in the wrapped drawable
        // redraws the view that holds the wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling passes up the chain the same way, so animations in the wrapped drawable run
        // on the host's timing.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrapped.setColorFilter(cf);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrapped.setFilterBitmap(filter);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        wrapped.jumpToCurrentState();
    }

    @Override
    public boolean isAutoMirrored() {
        // Auto-mirroring, hotspot and tint calls go through static helpers instead of calling the
        // wrapped drawable directly.
        return e01.h(wrapped);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        e01.j(wrapped, mirrored);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return wrapped.setState(stateSet);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public void setHotspot(float x, float y) {
        e01.k(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        e01.l(wrapped, left, top, right, bottom);
    }

    @Override
    public void setTint(int color) {
        e01.n(wrapped, color);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        e01.o(wrapped, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        e01.p(wrapped, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Super always runs first, so this drawable's own visibility is updated; because of the
        // short-circuit, the wrapped drawable is told only when super reports no change.
        return super.setVisible(visible, restart) || wrapped.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Returning whether the wrapped level changed lets the framework redraw this wrapper only
        // when the wrapped drawable changed.
        return wrapped.setLevel(level);
    }

    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Keeps the wrapped drawable's bounds equal to this drawable's own bounds after each
        // change.
        wrapped.setBounds(bounds);
    }
}
