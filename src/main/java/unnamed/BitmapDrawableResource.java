/*
 * Wraps a BitmapDrawable as a Glide Resource whose size is read from the underlying bitmap.
 * Recycling the resource returns that bitmap to the shared BitmapPool rather than dropping it.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapDrawableResource extends ResourceWrapper<BitmapDrawable> implements Resource {
    public final BitmapPool bitmapPool;

    public BitmapDrawableResource(BitmapDrawable bitmapDrawable, BitmapPool bitmapPool) {
        super(bitmapDrawable);
        this.bitmapPool = bitmapPool;
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public int getSize() {
        return Util.getBitmapSize(this.drawable.getBitmap());
    }

    @Override
    public void initialize() {
        this.drawable.getBitmap().prepareToDraw();
    }

    @Override
    public void recycle() {
        // After this call the pool owns the bitmap and may reuse it for other images, so the
        // drawable must not be drawn again.
        this.bitmapPool.put(this.drawable.getBitmap());
    }
}
