/*
 * Template for bitmap transformations in which subclasses only implement transformBitmap, while
 * the final transform method validates the size, resolves the original-size marker, gets the
 * shared BitmapRecycler from ImageLoader and decides which handle to return.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;

/**
 * Base class for Bitmap transformations: checks the requested size, replaces
 * Target.SIZE_ORIGINAL with the bitmap's own size and wraps a changed bitmap in a new resource.
 */
public abstract class BitmapTransform implements ResourceTransformation<Bitmap> {

    @NonNull
    @Override
    public final ResourceHandle<Bitmap> transform(
            @NonNull Context context, @NonNull ResourceHandle<Bitmap> resource, int outWidth, int outHeight) {
        // Rejects the sizes the exception message describes before any bitmap is read or the
        // loader is touched.
        if (!Util2.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException(
                    "Cannot apply transformation on width: "
                            + outWidth
                            + " or height: "
                            + outHeight
                            + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }

        ImageLoader loader = ImageLoader.get(context);
        BitmapRecycler pool = loader.getBitmapRecycler();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE on either axis becomes that axis of the source bitmap, so a 640x480
        // bitmap asked for MIN_VALUE by 200 is passed on as 640 by 200.
        outWidth = (outWidth == Integer.MIN_VALUE) ? toTransform.getWidth() : outWidth;
        outHeight = (outHeight == Integer.MIN_VALUE) ? toTransform.getHeight() : outHeight;

        Bitmap transformed = transformBitmap(pool, toTransform, outWidth, outHeight);

        final ResourceHandle<Bitmap> result;
        // If the subclass hands back the input bitmap itself, the caller's own handle is returned;
        // any other bitmap is wrapped by PooledBitmapResource.obtain together with the pool.
        if (!toTransform.equals(transformed)) {
            result = PooledBitmapResource.obtain(transformed, pool);
        } else {
            result = resource;
        }

        return result;
    }

    /**
     * Sizes arrive already resolved, so they are never Integer.MIN_VALUE here; returning
     * toTransform keeps the original resource.
     */
    public abstract Bitmap transformBitmap(
            @NonNull BitmapRecycler pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);
}
