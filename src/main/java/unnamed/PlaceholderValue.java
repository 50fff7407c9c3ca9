package unnamed;

import androidx.annotation.Nullable;

/** Not meant to be compared or hashed: both methods always throw. */
public final class PlaceholderValue {

  @Override
  public final boolean equals(@Nullable Object obj) {
    // Throwing null raises a NullPointerException.
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
