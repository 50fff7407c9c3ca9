package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase2<T> implements Observer2<T>, hy0 {

    public final AtomicReference<hy0> disposable = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final boolean isDisposed() {
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(@ic3 hy0 subscription) {
        if (DisposableCompleter.setOnce(this.disposable, subscription, getClass())) {
            onStart();
        }
    }

    /** Called once the upstream disposable has been set. */
    public void onStart() { }
}
