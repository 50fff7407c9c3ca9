package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A {@link ImageDrawableTarget} that displays {@link Bitmap}s.
 */
public class BitmapViewTarget extends ImageDrawableTarget<Bitmap> {

  /**
   * Constructor for BitmapViewTarget.
   *
   * @param view the View to wrap for presenting a bitmap.
   * @param waitForLayout passed on to the superclass
   */
  @Deprecated
  public BitmapViewTarget(ImageView view, boolean waitForLayout) {
    // waitForLayout goes to the superclass unchanged.
    super(view, waitForLayout);
  }

  public BitmapViewTarget(ImageView view) {
    super(view);
  }

  @Override
  public Drawable setDrawable(Bitmap drawable) {
    // Creating the drawable with the view's Resources scales the bitmap to that view's display
    // density.
    return new BitmapDrawable(view.getResources(), drawable);
  }
}
