/*
 * Forwards drawable add and remove calls to the ViewOverlay taken once from the view at
 * construction; View.getOverlay exists from API level 18, hence the annotation.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class ViewOverlayImpl implements DrawableOverlay {

  public final ViewOverlay overlay;

  public ViewOverlayImpl(@NonNull View view) {
    overlay = view.getOverlay();
  }

  @Override
  public void add(@NonNull Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void remove(@NonNull Drawable drawable) {
    overlay.remove(drawable);
  }
}
