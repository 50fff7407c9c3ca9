/*
 * Carries only an annotation telling data binding to set android:foregroundTint on a FrameLayout
 * by calling setForegroundTintList.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(@BindingMethod(attribute = "android:foregroundTint",
        method = "setForegroundTintList",
        type = FrameLayout.class))
public class ForegroundTintAdapterMeta {
}
