/*
 * Wraps another edge size and adds a fixed offset, clamping the sum at zero. The constructor
 * flattens chains of wrappers into one, so every instance wraps a size that is not itself an
 * offset. Its equals and hashCode both cover the inner size and the offset.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import java.util.Arrays;
import androidx.annotation.NonNull;

/**
 * A decorator for an {@link EdgeSize} that adds a simple additional offset to that size.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetEdgeTreatment implements EdgeSize {
  public final EdgeSize edgeTreatment;
  public final float offset;

  public OffsetEdgeTreatment(float offset, @NonNull EdgeSize edgeTreatment) {
    // Unwrap nested offset treatments
    while (edgeTreatment instanceof OffsetEdgeTreatment) {
      // Offsets add up while unwrapping. For example, an offset of 2 around an offset of 3 around
      // base B becomes one offset of 5 around B.
      offset += ((OffsetEdgeTreatment) edgeTreatment).offset;
      edgeTreatment = ((OffsetEdgeTreatment) edgeTreatment).edgeTreatment;
    }
    this.edgeTreatment = edgeTreatment;
    this.offset = offset;
  }

  @Override
  public float getEdgeSize(@NonNull RectF bounds) {
    // A negative result is raised to zero. With an inner size of 4 and an offset of -6, the result
    // is 0 and not -2.
    return Math.max(0f, edgeTreatment.getEdgeSize(bounds) + offset);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (!(object instanceof OffsetEdgeTreatment)) {
      return false;
    }
    OffsetEdgeTreatment that = (OffsetEdgeTreatment) object;
    // Chains are flattened, so a nested wrapper and its single-level form compare equal.
    return edgeTreatment.equals(that.edgeTreatment) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {edgeTreatment, offset});
  }
}
