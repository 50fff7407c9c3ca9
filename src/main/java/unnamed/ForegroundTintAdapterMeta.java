package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;

/**
 * Maps android:foregroundTint in layouts to FrameLayout.setForegroundTintList.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods2(@BindingMethod2(attribute = "android:foregroundTint",
        method = "setForegroundTintList",
        type = FrameLayout.class))
public class ForegroundTintAdapterMeta {
}
