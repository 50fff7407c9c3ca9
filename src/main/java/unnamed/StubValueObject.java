package unnamed;

/**
 * throw null raises a NullPointerException, so equals and hashCode always fail.
 */
public final class StubValueObject {
    @Override
    public final boolean equals(@Nullable2 Object paramObject)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
