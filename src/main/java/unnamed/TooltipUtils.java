/*
 * Sets a view's tooltip text, using View.setTooltipText from Android O onward and a helper on
 * older releases.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TooltipUtils {

  public static void setTooltip(@NonNull View view, @Nullable CharSequence tooltipText) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      view.setTooltipText(tooltipText);
    } else {
      gi5.f(view, tooltipText);
    }
  }
}
