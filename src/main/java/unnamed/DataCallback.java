package unnamed;

/**
 * Result of an asynchronous data call: onStart when it begins, then either onSuccess with the
 * data or onError with the failure.
 */
public interface DataCallback<T> {
    void onStart();

    void onSuccess(T data);

    void onError(ApiError2 error);
}
