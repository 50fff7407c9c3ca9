/*
 * Turns an observable source into a Maybe that keeps only the last item seen: each onNext
 * overwrites one held value, and on completion that value, if any, goes to onSuccess, otherwise
 * onComplete is signalled. Errors drop the held value and pass straight through. The observer is
 * also the Disposable handed downstream, so disposing the Maybe disposes the upstream and marks it
 * DISPOSED.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.ObservableSource;

public final class LastValueMaybe<T> extends Maybe<T> {

    public final ObservableSource<T> source;

    public LastValueMaybe(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new LastValueObserver<T>(observer));
    }

    public static final class LastValueObserver<T>
                implements Observer<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public T lastValue;

        public LastValueObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // onSubscribe is forwarded only when validate accepts d; a second call while upstream
            // is already set is rejected, so the downstream sees a single onSubscribe.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            lastValue = value;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            lastValue = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = lastValue;
            // A null here means no item arrived, since RxJava sources may not emit null; an empty
            // source therefore completes the Maybe empty.
            if (v != null) {
                lastValue = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
