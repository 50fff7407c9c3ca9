/*
 * equals and hashCode both throw NullPointerException through throw null, so instances cannot be
 * compared or used as keys in hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnsupportedIdentityV2 {
   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
