package unnamed;

/**
 * Receives a request's result: a response, a cancellation, or an ApiError2.
 */
public interface ResultCallback3<T> {

    void onSuccess(T response);

    void onCancel();

    void onFailure(ApiError2 error);
}
