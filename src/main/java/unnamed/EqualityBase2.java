/*
 * Stateless final class whose instances cannot be used as hash keys or set members, because
 * hashing fails.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 不支持相等比较，equals 与 hashCode 调用时总是抛出 NullPointerException
 */
public final class EqualityBase2 {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
