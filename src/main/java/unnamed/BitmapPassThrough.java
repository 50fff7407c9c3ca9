/*
 * ResourceAdapter for Bitmap whose adapt step is the identity; the Drawable ResourceFactory it is
 * built with is only handed to the superclass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;

/**
 * Returns the given bitmap unchanged.
 */
public class BitmapPassThrough extends ResourceAdapter<Bitmap> {

    public BitmapPassThrough(@NonNull ResourceFactory<Drawable> realTranscoder) {
        super(realTranscoder);
    }

    @Override
    @NonNull
    public Bitmap adapt(@NonNull Bitmap bitmap) {
        return bitmap;
    }
}
