/*
 * Maps the android:onChronometerTick layout attribute to Chronometer.setOnChronometerTickListener,
 * so data binding can set a tick listener from XML; the class body is empty.
 */
package unnamed;

import android.widget.Chronometer;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethods;
import androidx.databinding.BindingMethod;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(
  @BindingMethod(
    attribute = "android:onChronometerTick",
    method = "setOnChronometerTickListener",
    type = Chronometer.class
  )
)
public class ChronometerBindingAdapter {
}
