/*
 * Subscribes each downstream observer to the source through a HideObserver, which forwards every
 * signal unchanged and hands itself, not the upstream Disposable, to the downstream. On a terminal
 * event or dispose, the observer swaps both references for empty placeholders before acting.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ObservableHide<T> extends AbstractUpstreamObservable<T, T> {

    public ObservableHide(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new HideObserver<T>(observer));
    }

    public static final class HideObserver<T> implements Observer<T>, Disposable {
        public Observer<? super T> downstream;

        public Disposable upstream;

        public HideObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable; a repeated onSubscribe leaves the
            // existing upstream in place.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            Observer<? super T> d = downstream;
            // References are swapped before the terminal call, so a dispose made from inside
            // d.onError reaches the placeholder rather than the finished upstream.
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            d.onError(e);
        }

        @Override
        public void onComplete() {
            Observer<? super T> d = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();
            d.onComplete();
        }

        @Override
        public void dispose() {
            // The real upstream is captured first because the field is overwritten before dispose
            // is called on it.
            Disposable u = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asObserver();

            u.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
