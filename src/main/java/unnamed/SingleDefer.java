/*
 * A Single that calls the callable anew for each subscriber and subscribes that subscriber to the
 * SingleSource it returns, so the source is created at subscription time rather than when the
 * chain is built.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Single;

public final class SingleDefer<T> extends Single<T> {

    public final Callable<? extends SingleSource<? extends T>> callable;

    public SingleDefer(Callable<? extends SingleSource<? extends T>> callableIn) {
        this.callable = callableIn;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> subscriber) {
        SingleSource source;
        try {
            // A null source or any exception from call reaches the subscriber as onError through
            // EmptyDisposable, after throwIfFatal rethrows fatal errors such as
            // VirtualMachineError.
            source = ObjectHelper.requireNonNull(this.callable.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, subscriber);
            return;
        }

        source.subscribe(subscriber);
    }
}
