package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;

/**
 * Widgets whose compound drawables can be tinted.
 *
 */
public interface CompoundDrawablesTintHost {

    /** Applies a tint to the compound drawables. */
    void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tint);

    /**
     * @return the tint applied to the compound drawables
     */
    @Nullable
    ColorStateList getSupportCompoundDrawablesTintList();

    /**
     * Specifies the blending mode used to apply the tint specified by {@link
     * #setSupportCompoundDrawablesTintList(ColorStateList)}} to the compound drawables.
     */
    void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * @return the blending mode used to apply the tint to the compound drawables
     */
    @Nullable
    PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
