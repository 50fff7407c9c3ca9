/*
 * Final class declaring its own equals and hashCode, with a nullable equals argument.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullBackedKeyB {
  @Override
  public final boolean equals(@Nullable Object object) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
