/*
 * Static facade over the view operations that transitions use. Each call goes to one
 * version-specific implementation, chosen once in the static initializer from the running SDK
 * level. CLIP_BOUNDS and TRANSLATION_ALPHA expose clip bounds and transition alpha as Property
 * objects that animators can drive. Their getters and setters route back through ViewCompatUtils
 * and this class. getOverlay and getWindowId wrap the view directly instead of going through the
 * implementation.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransitionViewUtils {
    public static androidx.transition.ViewUtilsBase IMPL;
    public static final Property<View, Rect> CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
        @Override
        public Rect get(View view) {
            return ViewCompatUtils.getClipBounds(view);
        }

        @Override
        public void set(View view, Rect rect) {
            ViewCompatUtils.setClipBounds(view, rect);
        }
    };
    public static final String TAG = "ViewUtils";
    public static final Property<View, Float> TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return Float.valueOf(TransitionViewUtils.getTransitionAlpha(view));
        }

        @Override
        public void set(View view, Float value) {
            // The boxed Float is unboxed, so setting null throws NullPointerException.
            TransitionViewUtils.setTransitionAlpha(view, value.floatValue());
        }
    };

    static {
        // The checks run from the highest level down and the first match wins. SDK 26 gets
        // ViewUtilsApi23, SDK 22 gets ViewUtilsApi22, and anything below 21 gets ViewUtilsLegacy.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            IMPL = new ViewUtilsApi29();
        } else if (sdkInt >= 23) {
            IMPL = new ViewUtilsApi23();
        } else if (sdkInt >= 22) {
            IMPL = new ViewUtilsApi22();
        } else if (sdkInt >= 21) {
            IMPL = new ViewUtilsApi21();
        } else {
            IMPL = new ViewUtilsLegacy();
        }
    }

    public static void clearNonTransitionAlpha(@NonNull View view) {
        IMPL.a(view);
    }

    public static ViewOverlayImpl getOverlay(@NonNull View view) {
        // Each call creates a new wrapper, so two calls for the same view return distinct objects.
        return new ViewOverlayWrapper(view);
    }

    public static float getTransitionAlpha(@NonNull View view) {
        return IMPL.c(view);
    }

    public static WindowIdImpl getWindowId(@NonNull View view) {
        return new WindowIdWrapper(view);
    }

    public static void saveNonTransitionAlpha(@NonNull View view) {
        IMPL.d(view);
    }

    public static void setAnimationMatrix(@NonNull View view, @Nullable Matrix matrix) {
        IMPL.e(view, matrix);
    }

    public static void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(@NonNull View view, float alpha) {
        IMPL.setTransitionAlpha(view, alpha);
    }

    public static void setTransitionVisibility(@NonNull View view, int visibility) {
        IMPL.setTransitionVisibility(view, visibility);
    }

    public static void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        IMPL.i(view, matrix);
    }

    public static void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        IMPL.j(view, matrix);
    }
}
