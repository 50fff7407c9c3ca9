package unnamed;

/**
 * Receives a value worked out in the background: onStart when the work begins, then onResult or
 * onError.
 */
public interface RecordListCallback<T> {
    void onStart();

    void onResult(T result);

    void onError(ApiError2 error);
}
