/*
 * Completable that runs a Callable on each subscription and completes when the call returns,
 * discarding its result. The observer receives a disposable before the call starts. Once that
 * disposable is disposed, no terminal signal is sent, and a non-fatal error goes to RxJavaPlugins
 * instead.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallableCompletable
  extends Completable
{
  public final Callable<?> callable;
  
  public CallableCompletable(Callable<?> paramCallable)
  {
    this.callable = paramCallable;
  }
  
  @Override
  public void subscribeActual(CompletableObserver paramCompletionObserver)
  {
    Disposable localDisposable = io.reactivex.disposables.Disposables.empty();
    paramCompletionObserver.onSubscribe(localDisposable);
    try
    {
      this.callable.call();
    }
    catch (Throwable localThrowable)
    {
      // Fatal errors are rethrown here instead of being delivered to the observer.
      Exceptions.throwIfFatal(localThrowable);
      if (!localDisposable.isDisposed())
      {
        paramCompletionObserver.onError(localThrowable);
        return;
      }
      RxJavaPlugins.onError(localThrowable);
      return;
    }
    if (!localDisposable.isDisposed()) {
      paramCompletionObserver.onComplete();
    }
  }
}
