package unnamed;

public final class KeyHolder {

    /**
     * Always throws NullPointerException, so instances cannot be compared or hashed.
     */
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
