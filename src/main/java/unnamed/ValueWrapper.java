package unnamed;

public final class ValueWrapper {
    @Override // java.lang.Object
    public final boolean equals(@Nullable2 Object obj) {

        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {

        throw null;
    }
}
