/*
 * Any use of an instance in equals comparisons or hash-based collections fails instead of
 * returning a result.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * equals 和 hashCode 均直接抛出 NullPointerException。
 */
public final class EqualityBase {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
