/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PlaceholderValue2 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
