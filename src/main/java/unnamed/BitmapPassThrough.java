package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Returns the given bitmap unchanged.
 */
public class BitmapPassThrough extends ResourceAdapter<Bitmap> {

    public BitmapPassThrough(@NonNull2 ResourceFactory<Drawable> realTranscoder) {
        super(realTranscoder);
    }

    @Override
    @NonNull2
    public Bitmap adapt(@NonNull2 Bitmap bitmap) {
        return bitmap;
    }
}
