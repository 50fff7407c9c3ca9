/*
 * Data-binding adapters for SwitchCompat. The class annotation maps android:thumb and
 * android:track to the drawable setters, and the method handles android:switchTextAppearance.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingAdapter;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@BindingMethods({@BindingMethod(attribute = "android:thumb", method = "setThumbDrawable", type = SwitchCompat.class), @BindingMethod(attribute = "android:track", method = "setTrackDrawable", type = SwitchCompat.class)})
public class SwitchCompatBindingAdapter {
    // Generated binding code calls this with the attribute's resource id.
    @BindingAdapter("android:switchTextAppearance")
    public static void bindSwitchTextAppearance(SwitchCompat switchCompat, int newTextAppearance) {
        switchCompat.setSwitchTextAppearance(null, newTextAppearance);
    }
}
