package unnamed;

/**
 * Adds a single-argument onResult to ResultCallback3.
 */
public interface ResultCallback<T> extends ResultCallback3<T> {
    void onResult(T t);
}
