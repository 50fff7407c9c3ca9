package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;

/**
 * An implementation of {@link ViewOverlayBase} that can be used to add overlay views to a
 * {@link ViewGroup}. Use {@link #obtain(ViewGroup)} to obtain it.
 *
 * @see ViewOverlayBase
 */
public class ViewOverlayHelper extends ViewOverlayBase implements GroupOverlay {

  public ViewOverlayHelper(Context context, ViewGroup hostView, View requestingView) {
    super(context, hostView, requestingView);
  }

  /**
   * Return the helper instance for target {@code host}.
   */
  public static ViewOverlayHelper obtain(ViewGroup host) {
    // The cast requires createFor to have produced a ViewOverlayHelper for this host. Any other
    // type throws ClassCastException.
    return (ViewOverlayHelper) createFor(host);
  }

  /**
   * Views are held by overlayGroup. Detach with the same instance that was attached.
   */
  @Override public void onAttachView(@NonNull View view) {
    overlayGroup.addOverlayView(view);
  }

  @Override public void onDetachView(@NonNull View view) {
    overlayGroup.removeOverlayView(view);
  }
}
