package unnamed;

/**
 * Receives the result of a local data task: onStart when it begins, then onSuccess with the data
 * or onError. onResult and onFailure are the same two outcomes under the names some callers use.
 */
public interface DataCallback<T> {

    void onStart();

    void onSuccess(T data);

    void onError(ApiError2 error);

    default void onResult(T data) {
        onSuccess(data);
    }

    default void onFailure(ApiError2 error) {
        onError(error);
    }
}
