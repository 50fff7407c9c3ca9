/*
 * Both equals and hashCode throw NullPointerException on every call.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class UnusedValueTypeB {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
