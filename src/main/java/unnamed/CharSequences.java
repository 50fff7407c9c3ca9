package unnamed;

import org.jspecify.nullness.NullMarked;

/**
 * Utilities for CharSequence.
 */
@NullMarked
public final class CharSequences {

  /**
   * Returns {@code charSequence} as a {@code CharSequence}, converting if necessary.
   */
  public static CharSequence toCharSequence(Object charSequence, String propertyType) {
    if (charSequence instanceof CharSequence) {
      return (CharSequence) charSequence;
    }

    // Other values fall back to toString(); a null argument throws NullPointerException here.
    return charSequence.toString();
  }
}
