/*
 * Calls the supplier again for each subscription and subscribes the observer to the source it
 * returns. A null result or a thrown error goes to the observer through EmptyDisposable.error, and
 * the supplied source is then not subscribed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;

/**
 * Defers the creation of the actual source until an observer subscribes.
 * @param <T> the value type
 */
public final class xt2<T> extends st2<T> {

    public final Callable<? extends dv2<? extends T>> a;

    public xt2(Callable<? extends dv2<? extends T>> supplier) {
        this.a = supplier;
    }

    @Override
    public void p1(xu2<? super T> observer) {
        dv2<? extends T> source;

        try {
            source = ObjectHelper.requireNonNull(a.call(), "The maybeSupplier returned a null MaybeSource");
        } catch (Throwable ex) {
            // Fatal errors are rethrown here instead of reaching the observer.
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.b(observer);
    }

}
