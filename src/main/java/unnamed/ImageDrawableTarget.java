/*
 * Image target that shows a resource in an ImageView as a drawable built by the subclass's
 * createDrawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import com.bumptech.glide.request.target.FixedSizeDrawable;

public abstract class ImageDrawableTarget<T> extends ImageTarget<T> {
   public ImageDrawableTarget(ImageView view) {
      super(view);
   }
   
   @Deprecated
   public ImageDrawableTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }

   public abstract Drawable createDrawable(T resource);

   @Override
   public void setResource(@Nullable T resource) {
      ViewGroup.LayoutParams layoutParams = ((ImageView)view).getLayoutParams();
      Drawable result = createDrawable(resource);
      // Only explicit positive sizes count; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 leave the
      // drawable unwrapped. Example: 120 by 80 params wrap it in a 120 by 80 FixedSizeDrawable.
      if (layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) {
        result = new FixedSizeDrawable(result, layoutParams.width, layoutParams.height);
      }
      ((ImageView)view).setImageDrawable(result);
   }
}
