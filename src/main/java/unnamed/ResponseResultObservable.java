/*
 * Turns each xm4 from the source into cn4.e of it, and turns an upstream error into one final
 * cn4.a item followed by onComplete. The error reaches onError only when delivering that item
 * throws. Each subscriber gets its own MaterializeObserver, which holds only the downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.exceptions.Exceptions;

public final class ResponseResultObservable<T> extends Observable<cn4<T>> {
    public final Observable<xm4<T>> source;
    public ResponseResultObservable(Observable<xm4<T>> source) {
        this.source = source;
    }
    @Override
    public void subscribeActual(Observer<? super cn4<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    public static class MaterializeObserver<T> implements Observer<xm4<T>> {
        public final Observer<? super cn4<T>> downstream;
        public MaterializeObserver(Observer<? super cn4<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed straight through, so disposal from downstream
            // reaches the source directly.
            downstream.onSubscribe(d);
        }
        @Override
        public void onNext(xm4<T> t) {
            downstream.onNext(cn4.e(t));
        }

        @Override
        public void onError(Throwable e) {
            // If delivering the error item throws, that throwable is sent as onError and
            // onComplete is skipped. If that call also throws, both throwables are passed together
            // to RxJavaPlugins.Y.
            try {
                downstream.onNext(cn4.a(e));
            } catch (Throwable ex) {
                try {
                    downstream.onError(ex);
                } catch (Throwable exc) {
                    Exceptions.throwIfFatal(exc);
                    RxJavaPlugins.onError(new CompositeException(ex, exc));
                }
                return;
            }
            // Reached only when the error item was delivered without throwing, so the stream ends
            // normally.
            downstream.onComplete();
        }
        @Override
        public void onComplete() {
            // Upstream completion passes through unchanged, with no extra item.
            downstream.onComplete();
        }
    }
}
