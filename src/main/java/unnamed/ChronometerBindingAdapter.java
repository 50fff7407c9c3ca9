package unnamed;

import android.widget.Chronometer;

import androidx.annotation.RestrictTo;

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
