/*
 * Mixes two ARGB colors channel by channel: each output channel is opacity times the first color's
 * channel plus one minus opacity times the second's, truncated to an int, so opacity 0.5 with
 * alpha 255 and 0 gives 127.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorBlendUtils {
    public static int blend(int color, int colorIn, float opacity) {
        float inverseOpacity = 1.0f - opacity;
        return Color.argb((int) ((((float) Color.alpha(color)) * opacity) + (((float) Color.alpha(colorIn)) * inverseOpacity)), (int) ((((float) Color.red(color)) * opacity) + (((float) Color.red(colorIn)) * inverseOpacity)), (int) ((((float) Color.green(color)) * opacity) + (((float) Color.green(colorIn)) * inverseOpacity)), (int) ((((float) Color.blue(color)) * opacity) + (((float) Color.blue(colorIn)) * inverseOpacity)));
    }
}
