package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableObserverBase implements CompletionObserver, DisposableHandle {
    public final AtomicReference<DisposableHandle> upstream = new AtomicReference<>();

    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NonNullArg DisposableHandle disposable) {
        // onStart runs only when setOnce accepts this disposable.
        if (DisposableCompleter.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        // False before any subscription, since upstream starts null.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
