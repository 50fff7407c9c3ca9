package unnamed;

import com.alvilix.lib.model.base.RespBaseEntity;
import com.alvilix.lib.model.base.RespEntity;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives one API call: unwraps the HTTP response and its RespEntity, and turns a failed status,
 * a non-success envelope or a network error into an ApiError2 with its code. Results go to the
 * overridable onSuccess/onError (and the onReq* hooks), then to the callback given, if any; a
 * SyncCallback given also hears when the request starts.
 * A 403 is also posted on the RxBus, where the application treats it as an authorization timeout.
 */
public class ApiSubscriber<T> implements Observer<Response<RespEntity<T>>>, SyncCallback<T> {

    public static final int CODE_NETWORK_ERROR = 1004;
    public static final int CODE_UNKNOWN_ERROR = 9999;

    private final ResultCallback<T> callback;
    private Disposable disposable;

    public ApiSubscriber() {
        this(null, null);
    }

    /**
     * model is the one making the call; it keeps the subscription (see BaseModel.subscribe).
     */
    public ApiSubscriber(BaseModel model, ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        onStart();
    }

    @Override
    public void onNext(Response<RespEntity<T>> response) {
        if (!response.isSuccessful()) {
            onError(new ApiError2(response.code(), response.message()));
            return;
        }
        RespEntity<T> body = response.body();
        if (body == null) {
            onError(new ApiError2(CODE_UNKNOWN_ERROR, "empty response"));
        } else if (body.getSuccess() == RespBaseEntity.RESPONSE_STATUS_SUCCESS) {
            onSuccess(body.getResult());
        } else {
            onError(new ApiError2(body.getErrorCode(), body.getDescription()));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            onError(new ApiError2(((HttpException) e).code(), e.getMessage()));
        } else if (e instanceof IOException) {
            onError(new ApiError2(CODE_NETWORK_ERROR, e.getMessage()));
        } else {
            onError(new ApiError2(CODE_UNKNOWN_ERROR, e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public void onStart() {
        onReqStart();
        if (callback instanceof SyncCallback) {
            ((SyncCallback<T>) callback).onReqStart();
        }
    }

    @Override
    public void onSuccess(T result) {
        onReqSuccess(result);
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void onError(ApiError2 error) {
        if (error.getCode() == 403) {
            RxBus.getInstance().post(error);
        }
        onReqError(error);
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    @Override
    public void onFailure(ApiError2 error) {
        onError(error);
    }

    @Override
    public void onCancel() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onReqStart() {
    }

    @Override
    public void onReqUpdate(Object progress) {
    }

    @Override
    public void onReqSuccess(T result) {
    }

    @Override
    public void onReqError(ApiError2 error) {
    }
}
