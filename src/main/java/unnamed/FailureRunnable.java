/*
 * Runnable posted to the callback executor that passes a failure on to the user callback, naming
 * the wrapping call rather than the delegate.
 */
package unnamed;

public class FailureRunnable
        implements Runnable {
    public final ExecutorCallbackWrapper wrapper;
    public final Throwable throwable;

    public FailureRunnable(ExecutorCallbackWrapper paramExecutorCallbackWrapper, Throwable paramThrowable) {
        this.wrapper = paramExecutorCallbackWrapper;
        this.throwable = paramThrowable;
    }

    @Override
    public void run() {
        this.wrapper.callback.onFailure(this.wrapper.call, this.throwable);
    }
}
