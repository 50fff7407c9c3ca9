/*
 * Makes a CompletableObserver disposable by keeping its upstream Disposable in an atomic
 * reference. Subclasses supply the terminal callbacks and may override onStart, which runs once
 * after the first successful subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class DisposableObserverBase implements CompletableObserver, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public void onStart() {
    }

    @Override
    public final void onSubscribe(@NonNull Disposable disposable) {
        // setOnce accepts only the first Disposable; a second onSubscribe leaves the first in
        // place and does not run onStart again.
        if (EndConsumerHelper.setOnce(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }
}
