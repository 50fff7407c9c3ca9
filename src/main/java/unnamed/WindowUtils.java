package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Collection of helper methods related to the Window class and helpers that are specific to the
 * Window View.
 */
public final class WindowUtils {
    // Same values as the matching Window feature ids.
    public static final int FEATURE_ACTION_BAR = 8;
    public static final int FEATURE_ACTION_BAR_OVERLAY = 9;
    public static final int FEATURE_ACTION_MODE_OVERLAY = 10;

    /**
     * Returns a {@link WindowInsetsControllerCompat} for the given window. On
     * {@link Build.VERSION_CODES#R} and higher it wraps the platform controller of the window and
     * is null if the window has none. Below that it is built from the window and the view.
     *
     * @param window A reference to the {@link Window} containing <code>view</code>.
     * @param view A view of the window, used below {@link Build.VERSION_CODES#R}.
     */
    @Nullable
    public static WindowInsetsControllerCompat getInsetsControllerCompat(
            @NonNull Window window, @NonNull View view) {
        // From R the controller comes from the window itself and may be null; below R a compat
        // controller is built from the window and view, so that path never returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Api30Impl.getInsetsController(window);
        } else {
            return new WindowInsetsControllerCompat(window, view);
        }
    }

    /**
     * Returns the view with the given ID. For Android P and above this uses
     * {@link Window#requireViewById}. For versions prior to Android P, this method throws
     * {@link IllegalArgumentException} if the {@link Window} does not contain a view with the
     * given ID.
     *
     * @param window {@link Window} that displays the View.
     * @param id The id of the view to be found.
     * @param <T> The specific type of the view expected.
     */
    @NonNull
    public static <T extends View> T findViewByIdOrThrow(@NonNull Window window, @IdRes int id) {
        // requireViewById exists only from P; below it the lookup is done by hand so both paths
        // throw instead of returning null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return window.requireViewById(id);
        } else {
            // Since there is no requireViewById, we want to throw IllegalArgumentException if
            // the ID cannot be associated with a View.
            @Nullable
            T foundView = window.findViewById(id);
            // This matches the requireViewById contract: a missing view is an
            // IllegalArgumentException, never a null result.
            if (foundView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Window");
            }
            return foundView;
        }
    }

    /**
     * Sets whether the decor view should be fit to the system windows of the device.
     *
     * @param window {@link Window}.
     * @param decorFitsWindow true to make the view fits to the system windows
     */
    public static void setDecorFitsWindow(@NonNull Window window, boolean decorFitsWindow) {
        // setDecorFitsSystemWindows exists only from R; older versions get a similar effect from
        // system UI visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Impl.setDecorFitsSystemWindows(window, decorFitsWindow);
        } else {
            Api16Impl.setDecorFitsSystemWindows(window, decorFitsWindow);
        }
    }

    /**
     * Holds R-only calls so they are reached only behind the SDK_INT checks above.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    public static class Api30Impl {

        public static WindowInsetsControllerCompat getInsetsController(@NonNull Window window) {
            final WindowInsetsController impl = window.getInsetsController();
            // A window without a controller yields null rather than a wrapper, so callers must
            // handle null.
            return impl != null ? WindowInsetsControllerCompat.toWindowInsetsControllerCompat(impl) : null;
        }

        public static void setDecorFitsSystemWindows(@NonNull Window window, boolean decorFitsWindow) {
            window.setDecorFitsSystemWindows(decorFitsWindow);
        }
    }

    /**
     * Fallback below R that works through the decor view's system UI visibility bits.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class Api16Impl {
        public static void setDecorFitsSystemWindows(@NonNull Window window, boolean decorFitsWindow) {
            View decorView = window.getDecorView();
            int originalFlags = decorView.getSystemUiVisibility();
            int
                    flags =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // Only the three layout flags change and every other original bit is kept. Fitting
            // clears them; not fitting sets them so content is laid out under the system bars.
            decorView.setSystemUiVisibility(decorFitsWindow ? originalFlags & ~flags : originalFlags | flags);
        }
    }
}
