package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * Transforms a {@link Resource} of type T into a possibly new {@link Resource} of the same type.
 *
 * @param <T> the resource type of both the input and the output
 */
public interface ResourceTransformation<T>  extends Key {
    /**
     * Must not return null. The result may be the input resource itself.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int i, int i1);

}
