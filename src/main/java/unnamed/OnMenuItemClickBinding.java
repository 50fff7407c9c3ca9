/*
 * Tells data binding that android:onMenuItemClick on an ActionMenuView is applied by calling
 * setOnMenuItemClickListener. The class body itself is empty.
 */
package unnamed;

import android.widget.ActionMenuView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(@BindingMethod(attribute = "android:onMenuItemClick", method = "setOnMenuItemClickListener", type = ActionMenuView.class))
public class OnMenuItemClickBinding {
}
