/*
 * Request callback base that logs start, error and progress under one tag, so subclasses only need
 * to implement onReqSuccess.
 */
package unnamed;

public abstract class BaseReqCallback<T> implements SyncCallback<T> {

    @Override
    public void onReqStart() {
        Logger3.log("BaseReqCallback", "onReqStart!");
    }

    @Override
    public void onReqError(ApiError2 error) {
        Logger3.log("BaseReqCallback", "onReqError:" + error.getMessage());
    }

    @Override
    public void onReqUpdate(Object progress) {
        Logger3.log("BaseReqCallback", "onReqUpdate:" + progress);
    }

    @Override
    public abstract void onReqSuccess(T result);

}
