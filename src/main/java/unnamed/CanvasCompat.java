/*
 * Picks between the two Canvas.saveLayerAlpha signatures by SDK level. Above API 21 the flag-less
 * calls are used; otherwise the older overloads get 31 as their flags argument. Both methods
 * return the save count the canvas gives back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CanvasCompat
{
    public static int saveLayerAlpha(@NonNull Canvas paramCanvas, float paramFloat1, float paramFloat2, float paramFloat3, float paramFloat4, int paramInt)
    {
        // The test is strictly greater, so a device on API 21 itself takes the branch that passes
        // flags.
        if (Build.VERSION.SDK_INT > 21)
            return paramCanvas.saveLayerAlpha(paramFloat1, paramFloat2, paramFloat3, paramFloat4, paramInt);
        return paramCanvas.saveLayerAlpha(paramFloat1, paramFloat2, paramFloat3, paramFloat4, paramInt, 31);
    }

    public static int saveLayerAlpha(@NonNull Canvas paramCanvas, @Nullable RectF paramRectF, int paramInt)
    {
        if (Build.VERSION.SDK_INT > 21)
            return paramCanvas.saveLayerAlpha(paramRectF, paramInt);
        return paramCanvas.saveLayerAlpha(paramRectF, paramInt, 31);
    }
}
