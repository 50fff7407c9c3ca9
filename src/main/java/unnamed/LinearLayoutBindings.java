/*
 * Maps two XML attributes to LinearLayout setters for data binding. The class body is empty and
 * exists only to carry the annotations.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;

/**
 * Binding methods for {@link LinearLayout} properties.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
    // Each entry pairs an XML attribute with the LinearLayout setter that generated binding code
    // calls for it.
    @BindingMethod(attribute = "android:divider", method = "setDividerDrawable", type = LinearLayout.class),
    @BindingMethod(
        attribute = "android:measureWithLargestChild",
        method = "setMeasureWithLargestChildEnabled",
        type = LinearLayout.class)
})
public class LinearLayoutBindings {}
