/*
 * A final class whose equals and hashCode both throw NullPointerException through throw null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class OpaqueKeyA {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
