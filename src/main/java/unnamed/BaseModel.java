package unnamed;

import com.alvilix.lib.model.base.RespEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Base of the data models: runs an API call on the io scheduler, delivers its result on the main
 * thread through an ApiSubscriber, and keeps the subscription until cancelRequests().
 */
public abstract class BaseModel {
    public final CompositeDisposable requests = new CompositeDisposable();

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
    public <T> void request(Observable<Response<RespEntity<T>>> observable, ResultCallback3<T> callback) {
        subscribe(observable, new ApiSubscriber<T>(this, callback));
    }

    public <T> void execute(Observable<Response<RespEntity<T>>> observable, ResultCallback3<T> callback) {
        request(observable, callback);
    }

    /**
     * Disposes the pending calls; their callbacks are not told.
     */
    public void cancelRequests() {
        requests.clear();
    }
}
