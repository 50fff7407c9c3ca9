package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;

/** Interface for objects that hold a {@link Drawable}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface DrawableHolder {
  /** Set drawable. */
  public void setDrawable(Drawable drawable);

  /** Return drawable. */
  public Drawable getDrawable();
}
