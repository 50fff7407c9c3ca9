/*
 * Operator whose subscribeActual passes each SingleObserver straight to the inherited upstream,
 * adding no logic of its own.
 */
package unnamed;

import io.reactivex.SingleObserver;

public final class ObservableDelegate<T> extends SourceBackedFlow<T, T> {
    public ObservableDelegate(MaybeSource2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        upstream.subscribe(s);
    }
}
