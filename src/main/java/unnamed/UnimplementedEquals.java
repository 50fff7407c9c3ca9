package unnamed;

/**
 * equals and hashCode always throw NullPointerException, so instances cannot go in hash-based
 * collections.
 */
public final class UnimplementedEquals {
    @Override
    public final boolean equals(@ql3 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
