/*
 * Single operator that turns an error from the source into a success value. subscribeActual wraps
 * the downstream observer in OnErrorReturnObserver. That observer passes onSubscribe and onSuccess
 * through unchanged. On error, it takes its value from errorMapper when one is set, otherwise from
 * defaultValue.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;

public final class SingleOnErrorReturn<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final ThrowingFunction<? super Throwable, ? extends T> errorMapper;

    public final T defaultValue;

    public SingleOnErrorReturn(SingleSource<? extends T> source, ThrowingFunction<? super Throwable, ? extends T> errorMapper, T defaultValue) {
        this.source = source;
        this.errorMapper = errorMapper;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {

        source.subscribe(new OnErrorReturnObserver(observer));
    }

    public final class OnErrorReturnObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * Fatal errors thrown by the mapper are rethrown by throwIfFatal; any other mapper failure
         * is sent as a CompositeException holding both the original and the new error. A null
         * value from either source becomes a NullPointerException with the original error as its
         * cause, because a Single may not emit null.
         */
        @Override
        public void onError(Throwable e) {
            T v;
            if (errorMapper != null) {
                try {
                    v = errorMapper.apply(e);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = defaultValue;
            }

            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }
    }
}
