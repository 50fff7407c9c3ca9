/*
 * Adapts a Glide bitmap resource so it can be handed out as a BitmapDrawable. Size, recycling and
 * initialization all go to the wrapped bitmap resource, and only get() builds a drawable around
 * its bitmap. The static factories first wrap a raw bitmap with a pool and then go through create,
 * which turns a null bitmap resource into null instead of a wrapper.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapDrawableResource2 implements Resource<BitmapDrawable>, Initializable {
    public final Resource<Bitmap> bitmapResource;
    public final Resources resources;

    public BitmapDrawableResource2(@NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public void initialize() {
        // Only a wrapped resource that implements Initializable is initialized; any other kind is
        // left untouched.
        Resource<Bitmap> resource = this.bitmapResource;
        if(resource instanceof Initializable) {
            ((Initializable)resource).initialize();
        }
    }

    @Override
    @NonNull
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Deprecated
    public static BitmapDrawableResource2 obtain(Context context, Bitmap bitmap) {
        return (BitmapDrawableResource2)BitmapDrawableResource2.create(context.getResources(), BitmapResources.wrap(bitmap, Glide.get(context).getBitmapPool()));
    }

    @Deprecated
    public static BitmapDrawableResource2 obtainWithPool(Resources resources, BitmapPool bitmapPool, Bitmap bitmap) {
        return (BitmapDrawableResource2)BitmapDrawableResource2.create(resources, BitmapResources.wrap(bitmap, bitmapPool));
    }

    @Override
    public int getSize() {
        // Reports the bitmap's size alone, since the drawable wrapper adds no pixel data of its
        // own.
        return this.bitmapResource.getSize();
    }

    @Override
    @NonNull
    public BitmapDrawable get() {
        // Each call builds a new BitmapDrawable around the same bitmap, so all drawables from one
        // resource share those pixels.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Nullable
    public static Resource<BitmapDrawable> create(@NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // A null bitmapResource yields null, so callers can pass on a possibly null result without
        // checking it first.
        return bitmapResource == null ? null : new BitmapDrawableResource2(resources, bitmapResource);
    }
}
