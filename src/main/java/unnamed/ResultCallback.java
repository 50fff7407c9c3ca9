package unnamed;

/**
 * Receives a request's result: a response, a cancellation, or an ApiError2. The single-argument
 * onResult goes to onSuccess unless overridden; onRefreshResult takes a result that was made again
 * after a refresh and, unless overridden, goes to onResult.
 */
public interface ResultCallback<T> {

    void onSuccess(T response);

    void onCancel();

    void onFailure(ApiError2 error);

    default void onResult(T t) {
        onSuccess(t);
    }

    default void onRefreshResult(T t) {
        onResult(t);
    }
}
