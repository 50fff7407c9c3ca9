/*
 * Measures a view once for a preloader. A ViewSizeTarget asks Glide for the view's size, and
 * onSizeReady stores width and height and drops the target. getSize returns null until that size
 * arrives.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;

public class SizeHolder<T> implements Preloader.SizeDeterminer<T>, SizeReadyCallback {
    public ViewSizeTarget target;
    public int[] sizes;

    public SizeHolder() {
    }

    public SizeHolder(@NonNull View view) {
        this.target = new ViewSizeTarget(view, this);
    }

    @Override
    @Nullable
    public int[] getSize(@NonNull T cacheKey, int width, int height) {
        // Returns a copy, so callers cannot change the stored pair. The key and requested
        // dimensions are not used.
        return this.sizes == null ? null : Arrays.copyOf(this.sizes, this.sizes.length);
    }

    public void bindView(@NonNull View view) {
        // Binds only when no size is known and no measurement is pending, so repeated calls start
        // no second request.
        if (this.sizes == null && this.target == null) {
            this.target = new ViewSizeTarget(view, this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        this.sizes = new int[]{width, height};
        this.target = null;
    }

    public static final class ViewSizeTarget extends ViewTarget<View, Object> {

        public ViewSizeTarget(@NonNull View view, @NonNull SizeReadyCallback cb) {
            super(view);
            this.getSize(cb);
        }

        @Override
        public void onResourceReady(@NonNull Object resource, @Nullable Transition2<? super Object> glideAnimation) {
        }
    }
}
