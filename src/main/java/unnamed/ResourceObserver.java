/*
 * Base MaybeObserver that keeps its upstream Disposable in an atomic reference. It accepts the
 * Disposable only once and calls onStart right after that first set. Disposing swaps in the
 * DISPOSED marker, and isDisposed tests for that marker by identity.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.MaybeObserver;

public abstract class ResourceObserver<T> implements MaybeObserver<T>, Disposable
{

    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public void onStart()
    {
    }

    @Override
    public final void dispose()
    {
        DisposableHelper.dispose( this.upstream );
    }

    @Override
    public final boolean isDisposed()
    {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe( @NonNull Disposable disposable )
    {
        // setOnce refuses a second subscription and disposes the extra Disposable, so onStart runs
        // at most once for each observer.
        if ( EndConsumerHelper.setOnce( this.upstream, disposable, this.getClass( ) ) )
        {
            this.onStart( );
        }
    }
}
