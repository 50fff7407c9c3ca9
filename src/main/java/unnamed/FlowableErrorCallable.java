/*
 * A Flowable that, on each subscription, calls the callable to obtain a Throwable and signals it
 * as an error without emitting any items. A null result becomes a NullPointerException, and an
 * exception thrown by the callable is signalled in its place once fatal errors have been rethrown.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;

public final class FlowableErrorCallable<T> extends Flowable<T> {

    public final Callable<? extends Throwable> callable;

    public FlowableErrorCallable(Callable<? extends Throwable> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        Throwable error;
        try {
            error = ObjectHelper.requireNonNull(callable.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            error = t;
        }
        EmptySubscription.error(error, subscriber);
    }
}
