package unnamed;

/**
 * Follows one request through its stages: started, progress, then success with the result or an
 * error. As a ResultCallback it takes a result or failure and passes it to the matching stage.
 */
public interface SyncCallback<T> extends ResultCallback3<T> {

    void onReqStart();

    void onReqUpdate(Object progress);

    void onReqSuccess(T result);

    void onReqError(ApiError2 error);

    @Override
    default void onSuccess(T response) {
        onReqSuccess(response);
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onFailure(ApiError2 error) {
        onReqError(error);
    }
}
