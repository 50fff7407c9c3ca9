/*
 * equals and hashCode both execute throw null, so any call to them raises a NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class EqualityStub {

    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
