/*
 * Wraps a Drawable, held in the inherited field a, as a t01 resource; create returns null for a
 * null drawable instead of wrapping it, and d reports the drawable's runtime class.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlainDrawableResource extends t01<Drawable> {
    public PlainDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static ul4<Drawable> create(@Nullable Drawable drawable) {
        if (drawable != null) {
            return new PlainDrawableResource(drawable);
        }
        return null;
    }

    // Nothing to release.
    @Override
    public void a() {
    }

    // Size estimate in bytes, assuming 4 bytes per pixel.
    @Override
    public int c() {
        // Math.max keeps the result at least 1 when intrinsic sizes are 0 or negative: 100 by 50
        // gives 20000, 0 by 0 gives 1, and -1 by 10 gives -40, raised to 1.
        return Math.max(1, this.a.getIntrinsicWidth() * this.a.getIntrinsicHeight() * 4);
    }

    @Override
    @NonNull
    public Class<Drawable> d() {
        return (Class<Drawable>) this.a.getClass();
    }
}
