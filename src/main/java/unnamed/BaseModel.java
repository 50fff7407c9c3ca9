package unnamed;

import com.alvilix.lib.model.base.RespEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Base of the data models: runs an API call on the io scheduler, delivers its result on the main
 * thread through an ApiSubscriber, and keeps the subscription until cancelRequests(). Once the
 * screen that owns the model is gone (cancelRequests), renewWeakReference() answers false and the
 * results of work still running in the background are dropped.
 */
public abstract class BaseModel {
    public final CompositeDisposable requests = new CompositeDisposable();
    public volatile boolean alive = true;

    public <T> void subscribe(Observable<Response<RespEntity<T>>> observable, ApiSubscriber<T> subscriber) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(subscriber);
    }

    public <T> void execute(Observable<Response<RespEntity<T>>> observable, ApiSubscriber<T> subscriber) {
        subscribe(observable, subscriber);
    }

    /**
     * The callback may be null when the caller does not need the result.
     */
    public <T> void request(Observable<Response<RespEntity<T>>> observable, ResultCallback<T> callback) {
        subscribe(observable, new ApiSubscriber<T>(this, callback));
    }

    public <T> void execute(Observable<Response<RespEntity<T>>> observable, ResultCallback<T> callback) {
        request(observable, callback);
    }

    public <T> void requestSimple(Observable<Response<RespEntity<T>>> observable, ResultCallback<T> callback) {
        request(observable, callback);
    }

    /**
     * isRefresh true: the result is a refresh and goes to the callback's onRefreshResult.
     */
    public <T> void requestWithFlag(Observable<Response<RespEntity<T>>> observable, final ResultCallback<T> callback,
                                    boolean isRefresh) {
        if (!isRefresh || callback == null) {
            request(observable, callback);
            return;
        }
        subscribe(observable, new ApiSubscriber<T>(this, callback) {
            @Override
            public void onSuccess(T result) {
                onReqSuccess(result);
                callback.onRefreshResult(result);
            }
        });
    }

    public <T> void requestPaged(Observable<Response<RespEntity<T>>> observable, ResultCallback<T> callback,
                                 boolean isRefresh) {
        requestWithFlag(observable, callback, isRefresh);
    }

    /**
     * Whether the owner of this model is still there to take results.
     */
    public boolean renewWeakReference() {
        return alive;
    }

    public boolean isActive() {
        return renewWeakReference();
    }

    /**
     * Disposes the pending calls; their callbacks are not told.
     */
    public void cancelRequests() {
        alive = false;
        requests.clear();
    }
}
