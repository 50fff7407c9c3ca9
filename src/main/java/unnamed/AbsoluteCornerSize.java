package unnamed;

import android.graphics.RectF;

import java.util.Arrays;
import androidx.annotation.NonNull;

/**
 * A corner size that wraps a single float value.
 *
 * <p>This corner size is unaffected by the bounds passed to it.
 */
public final class AbsoluteCornerSize implements CornerSizeProvider {

  public final float size;

  /** @param size The size of the corner. */
  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  /** The size of the corner. */
  public float getSize() {
    return size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) obj;
    // Exact float comparison, so a NaN size equals only the same instance, through the identity
    // check.
    return this.size == that.size;
  }

  @Override
  public int hashCode() {
    // size is boxed to Float, so the hash is Arrays.hashCode of a one-element array.
    Object[] objects = {size};
    return Arrays.hashCode(objects);
  }
}
