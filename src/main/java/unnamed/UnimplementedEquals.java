/*
 * equals and hashCode both throw NullPointerException through throw null, so instances cannot be
 * compared or kept in hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnimplementedEquals {
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
