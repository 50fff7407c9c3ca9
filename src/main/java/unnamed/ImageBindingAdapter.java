package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The images that the binding classes put into their image views: a resource id (0 clears the
 * image), a drawable, or a picture loaded from a path or URL.
 */
public class ImageBindingAdapter {

    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /** Shows the real-name or the daily logo, whichever resource the model chose. */
    public static void bindRealOrDailyLogo(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    /** Loads the picture at the path or URL; null clears the view. */
    public static void setImage(ImageView view, String path) {
        if (path == null) {
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(path).into(view);
        }
    }
}
