package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Creates the error anew for each subscriber from callable.
 */
public final class FlowableErrorCallable<T> extends i25<T> {

    public final Callable<? extends Throwable> callable;

    public FlowableErrorCallable(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void a1(k35<? super T> subscriber) {
        Throwable error;
        try {
            error = ObjectHelper.g(callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            l61.b(t);
            error = t;
        }
        EmptyDisposable.error(error, subscriber);
    }
}
