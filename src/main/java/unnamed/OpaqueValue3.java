/*
 * Value type whose equality and hash code methods are both overridden.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueValue3 {
   @Override
   public final boolean equals(@Nullable Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
