package unnamed;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
public final class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
