/*
 * On subscribe, asks the operator to turn the downstream observer into an observer for the source,
 * then subscribes that observer to the source. Failures inside the operator leave this method only
 * as a NullPointerException.
 */
package unnamed;

import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Applies an operator to the downstream observer and subscribes the resulting
 * observer to the upstream source.
 */
public final class ObservableLift<R, T> extends AbstractUpstreamObservable<T, R> {

    public final ObservableOperator<? extends R, ? super T> lifter;

    public ObservableLift(ObservableSource<T> source, ObservableOperator<? extends R, ? super T> lifter) {
        super(source);
        this.lifter = lifter;
    }

    @Override
    public void subscribeActual(Observer<? super R> o) {
        Observer st;
        try {
            // A null observer from the operator becomes a NullPointerException whose message names
            // the operator.
            st = ObjectHelper.requireNonNull(lifter.apply(o), "Operator " + lifter + " returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal; others go to RxJavaPlugins and are then
            // rethrown as the cause of a new NullPointerException.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }

        source.subscribe(st);
    }
}
