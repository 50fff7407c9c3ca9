package unnamed;

/**
 * Receives a value together with its index.
 */
public interface IndexedConsumer<T> {
    /**
     * Implementations receive the position first and the value second.
     */
    void accept(int index, T value);
}
