package unnamed;

/**
 * equals and hashCode always throw NullPointerException, so instances cannot be compared or used
 * as hash keys.
 */
public final class OpaqueKeyB {

    @Override
    public final boolean equals(@Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
