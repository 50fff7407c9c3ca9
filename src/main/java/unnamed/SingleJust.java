/*
 * Single that emits its stored value synchronously to each subscriber, after handing it an
 * already-disposed Disposable.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.Single;

public final class SingleJust<T> extends Single<T> {
    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> subscriber) {
        subscriber.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        subscriber.onSuccess(value);
    }
}
