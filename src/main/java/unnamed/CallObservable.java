/*
 * Wraps a call as an RxJava Observable that emits one response and then completes. Each
 * subscription clones the stored call, gives the observer a CallObserver as its Disposable, and
 * enqueues the clone with that same object as callback. Disposing cancels the clone, and each
 * callback checks cancellation before reaching the observer.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * {@link Observable} that enqueues a clone of the call and emits its response.
 */
public final class CallObservable<T> extends Observable<Response<T>> {
    /**
     * subscribeActual only enqueues clones of this call, so the observable can be subscribed to
     * more than once.
     */
    public final Call<T> call;

    public CallObservable(Call<T> call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // Clone the call for each new observer.
        Call<T> call = this.call.clone();
        CallObserver<T> callback = new CallObserver<>(call, observer);

        // onSubscribe runs before enqueue so the observer already holds the Disposable and can
        // cancel before any callback arrives.
        observer.onSubscribe(callback);
        call.enqueue(callback);
    }

    public static final class CallObserver<T> implements Disposable, CallCallback<T> {
        public final Call<?> call;
        public final Observer<? super Response<T>> observer;
        /**
         * Set just before onComplete, so the catch block can tell an exception from onComplete
         * apart from one thrown by onNext.
         */
        public boolean completed = false;

        public CallObserver(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (call.isCanceled()) {
                return;
            }
            try {
                observer.onNext(response);

                // Checked again because onNext may have disposed the subscription; a canceled call
                // gets no onComplete.
                if (!call.isCanceled()) {
                    completed = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                // The observer has already terminated, so the error goes to the global RxJava
                // handler instead of onError.
                if (completed) {
                    RxJavaPlugins.onError(t);
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                try {
                    observer.onError(t);
                } catch (Throwable innerThrowable) {
                    // Fatal errors are rethrown; others are combined with the original error and
                    // sent to the global handler.
                    Exceptions.throwIfFatal(innerThrowable);
                    RxJavaPlugins.onError(new CompositeException(t, innerThrowable));
                }
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            if (call.isCanceled()) {
                return;
            }
            try {
                observer.onError(t);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        @Override
        public void dispose() {
            // Disposing is canceling the call, so isDisposed just reads the call's canceled state.
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }
    }
}
