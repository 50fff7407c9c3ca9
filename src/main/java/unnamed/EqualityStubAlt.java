package unnamed;

import androidx.annotation.Nullable;

/**
 * Placeholder whose equality methods are not implemented; both throw.
 */
public final class EqualityStubAlt {
    /**
     * Both methods throw NullPointerException, so instances can't be compared or used as hash
     * keys.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
