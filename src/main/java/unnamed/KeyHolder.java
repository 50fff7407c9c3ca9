/*
 * Both equals and hashCode always throw NullPointerException, because throwing null throws one.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class KeyHolder {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
