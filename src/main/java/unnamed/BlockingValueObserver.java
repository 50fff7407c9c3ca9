/*
 * Turns one asynchronous RxJava result into a blocking call. The object is a latch with a count of
 * one, and it is also the Observer and the Disposable for the wait. onNext and onError are not
 * defined here and are left to subclasses; in this class only onComplete counts the latch down.
 * blockingGet then rethrows error or returns result. dispose works whether it is called before or
 * after onSubscribe.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import io.reactivex.internal.util.BlockingHelper;

public abstract class BlockingValueObserver<T> extends CountDownLatch
    implements Observer<T>, Disposable
{
    /**
     * result and error are written before the latch is counted down and read after await returns;
     * the latch gives the happens-before ordering that makes those writes visible.
     */
    public T result;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean disposed;

    public BlockingValueObserver() {
        super(1);
    }

    /**
     * Waits only while the count is still one; once it has been counted down, the method returns
     * at once. A stored error wins over result, and result can be null if nothing was stored.
     */
    public final T blockingGet() {
        if (getCount() != 0) {
	    try {
	      // RxJava may throw here when the caller is on a thread it marks as non-blocking, before
	      // any wait starts.
	      BlockingHelper.verifyNonBlocking();
              await();
	    } catch (InterruptedException e) {
	      // An interrupt cancels the upstream before it is rethrown wrapped, so the source does
	      // not keep running for a caller that has stopped waiting.
	      dispose();
              throw ExceptionHelper.wrapOrThrow(e);
	    }
        }
        Throwable error = this.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return result;
    }

    @Override
    public final void dispose() {
        // The flag is set before upstream is read, so an onSubscribe that arrives later still sees
        // it and disposes what it receives.
        disposed = true;
        Disposable upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    /**
     * Keeps upstream for dispose(), and cancels it at once if dispose already ran.
     */
    @Override
    public final void onSubscribe(Disposable upstream) {
        this.upstream = upstream;
        if (disposed) {
            upstream.dispose();
        }
    }
}
