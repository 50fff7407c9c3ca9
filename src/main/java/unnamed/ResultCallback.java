package unnamed;

/**
 * Adds a single-argument onResult to ResultCallback3; unless overridden it goes to onSuccess.
 * onRefreshResult takes a result that was made again after a refresh; unless overridden it goes
 * to onResult.
 */
public interface ResultCallback<T> extends ResultCallback3<T> {
    default void onResult(T t) {
        onSuccess(t);
    }

    default void onRefreshResult(T t) {
        onResult(t);
    }
}
