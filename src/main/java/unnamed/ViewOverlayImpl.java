package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

/**
 * View.getOverlay exists only from API 18, hence the annotation.
 */
@RequiresApi2(18)
public class ViewOverlayImpl implements DrawableOverlay {

  public final ViewOverlay overlay;

  public ViewOverlayImpl(@NonNull2 View view) {
    overlay = view.getOverlay();
  }

  @Override
  public void add(@NonNull2 Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void remove(@NonNull2 Drawable drawable) {
    overlay.remove(drawable);
  }
}
