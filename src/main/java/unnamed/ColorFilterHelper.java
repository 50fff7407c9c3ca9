package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.core.graphics.BlendModeCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorFilterHelper {

  /**
   * Creates a BlendModeColorFilter if running on Q or above, or returns a
   * PorterDuffColorFilter in versions predating Android Q.
   *
   * @param blendModeColor The color we want to pass to the compat BlendMode to create color filter.
   * @param blendModeCompat The compat BlendMode we want to use in the color filter.
   * @return The color filter for the specified BlendMode, or null if it has no match.
   */
  @Nullable
  public static ColorFilter createColorFilter(
      int blendModeColor, @NonNull BlendModeCompat blendModeCompat) {

    // API 29 is Android Q, where BlendModeColorFilter first exists. Older releases go through
    // PorterDuff.Mode. On either path, a mode the converter cannot map gives null.
    if (Build.VERSION.SDK_INT >= 29) {
      BlendMode mode = BlendModeConverter.toBlendMode(blendModeCompat);
      return mode != null ? new BlendModeColorFilter(blendModeColor, mode) : null;
    } else {
      PorterDuff.Mode mode = BlendModeConverter.toPorterDuffMode(blendModeCompat);
      return mode != null ? new PorterDuffColorFilter(blendModeColor, mode) : null;
    }
  }
}
