/*
 * Tells data binding to call setOnMenuItemClickListener for android:onMenuItemClick and
 * setNavigationOnClickListener for android:onNavigationClick on android.widget.Toolbar. The class
 * body is empty; only its annotations are used, and their scope is limited to the library.
 */
package unnamed;

import android.widget.Toolbar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;

/**
 * Binding methods for Toolbar listeners.
 */
@BindingMethods({
        @BindingMethod(
                type = Toolbar.class,
                attribute = "android:onMenuItemClick",
                method = "setOnMenuItemClickListener"),
        @BindingMethod(
                type = Toolbar.class,
                attribute = "android:onNavigationClick",
                method = "setNavigationOnClickListener"),
})
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ToolbarBindings {
}
