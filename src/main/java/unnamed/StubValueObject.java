/*
 * Value type whose equals and hashCode both throw a NullPointerException whenever they are called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StubValueObject {
    @Override
    public final boolean equals(@Nullable Object paramObject)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
