package unnamed;

/**
 * Holder whose key is fixed at construction and may be null.
 */
public abstract class KeyedHolder<K, T> extends Observable2<T> {
    public final K key;

    public KeyedHolder(@Nullable2 K key) {
        this.key = key;
    }

    @Nullable2
    public K getKey() {
        return this.key;
    }
}
