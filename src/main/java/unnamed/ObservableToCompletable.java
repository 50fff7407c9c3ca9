/*
 * Turns an ObservableStream into a Completable that completes or fails when the source does,
 * discarding every item. Each subscription wraps the completable's observer in a fresh adapter and
 * subscribes that adapter to the source.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.Observer;

public final class ObservableToCompletable<T> extends Completable {
    public static final class CompletableObserverAdapter<T> implements Observer<T> {
        public final CompletableObserver downstream;

        public CompletableObserverAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        // Items are ignored; only termination is forwarded.
        @Override
        public void onNext(T value) {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The source's Disposable goes straight to the completable observer, so disposing the
            // completable disposes the source subscription.
            this.downstream.onSubscribe(disposable);
        }
    }

    public final ObservableStream<T> source;

    public ObservableToCompletable(ObservableStream<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new CompletableObserverAdapter<>(observer));
    }
}
