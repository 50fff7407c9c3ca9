package unnamed;

/**
 * Adds a single-argument onResult to ResultCallback3. onRefreshResult takes a result that was
 * made again after a refresh; unless overridden it goes to onResult.
 */
public interface ResultCallback<T> extends ResultCallback3<T> {
    void onResult(T t);

    default void onRefreshResult(T t) {
        onResult(t);
    }
}
