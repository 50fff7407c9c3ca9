/*
 * Overrides equality and hashing so that every call to either throws NullPointerException.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IdentityStub {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
