/*
 * An abstract, generic base for Target2 whose lifecycle and load callbacks (start, stop, destroy,
 * load started, failed and cleared) all do nothing. Its only state is the request that setRequest
 * stores and getRequest returns. Subclasses override just the callbacks they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public abstract class ImageTarget2<Z> implements Target2<Z> {
    /**
     * This field is public, so code can also write it directly without going through setRequest.
     * It may hold null.
     */
    public ImageRequest request;
 
    @Override
    public void onStart() {
        // Do nothing.
    }
 
    @Override
    public void onStop() {
        // Do nothing.
    }
 
    @Override
    public void onDestroy() {
        // Do nothing.
    }
 
    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }
 
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }
 
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // Do nothing.
    }
 
    @Nullable
    @Override
    public ImageRequest getRequest() {
        return request;
    }
 
    @Override
    public void setRequest(@Nullable ImageRequest request) {
        this.request = request;
    }
}
