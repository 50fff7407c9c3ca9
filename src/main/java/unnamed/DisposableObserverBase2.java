/*
 * Base SingleObserver that keeps its upstream Disposable in an atomic reference, so dispose and
 * isDisposed may be called from any thread; dispose swaps in the DISPOSED marker that isDisposed
 * checks for.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.annotations.NonNull;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class DisposableObserverBase2<T> implements SingleObserver<T>, Disposable {

    public final AtomicReference<Disposable> disposable = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable subscription) {
        // setOnce accepts only the first subscription; a second one is disposed and reported, and
        // onStart then does not run.
        if (EndConsumerHelper.setOnce(this.disposable, subscription, getClass())) {
            onStart();
        }
    }

    /** Called once the upstream disposable has been set. */
    public void onStart() { }
}
