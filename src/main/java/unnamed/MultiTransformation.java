/*
 * Chains several ResourceTransformation steps into one. transform feeds each step the previous
 * step's output and recycles the intermediate resources in between. The disk cache key, equality
 * and hash are all derived from the ordered collection of steps. Both constructors reject an empty
 * set of steps.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements ResourceTransformation<T> {
    public final Collection<? extends ResourceTransformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull ResourceTransformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList returns a view backed by the varargs array, so later writes to that array
        // would show up in this list.
        this.transformations = Arrays.asList(transformations);
    }

    public MultiTransformation(
            @NonNull Collection<? extends ResourceTransformation<T>> transformationList
    ) {
        if (transformationList.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // The caller's collection is stored as given, not copied.
        transformations = transformationList;
    }

    @Override
    public @NonNull Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                           int outWidth, int outHeight) {
        Resource<T> previous = resource;
        for (ResourceTransformation<T> transformation : transformations) {
            Resource<T> transformResource = transformation.transform(
                    context, previous, outWidth, outHeight);
            // Only intermediates are recycled, never the caller's input and never a resource a
            // step returned unchanged. With steps A then B on input R, A gives R1 and B gives R2;
            // on B's turn previous is R1, which is neither R nor R2, so R1 is recycled.
            if (previous != null
                    && !previous.equals(resource)
                    && !previous.equals(transformResource)) {
                previous.recycle();
            }
            previous = transformResource;
        }

        // If every step returns its input unchanged, this is the original resource.
        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (ResourceTransformation<T> transformation : transformations) {
            // All steps write into the same digest in order, so reordering the steps changes the
            // cache key.
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
