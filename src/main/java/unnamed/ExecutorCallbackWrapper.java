/*
 * Callback placed on the delegate call that moves each outcome onto the owning
 * ExecutorCallbackCall's executor, as a SuccessRunnable or a FailureRunnable that later calls the
 * user callback.
 */
package unnamed;

public class ExecutorCallbackWrapper
        implements CallCallback {
    public final ExecutorCallAdapterFactory.ExecutorCallbackCall call;
    public final CallCallback callback;

    public ExecutorCallbackWrapper(ExecutorCallAdapterFactory.ExecutorCallbackCall paramExecutorCallbackCall, CallCallback paramCallCallback) {
        this.call = paramExecutorCallbackCall;
        this.callback = paramCallCallback;
    }

    @Override
    public void onResponse(Call paramCall, Response paramResponse) {
        // The delegate's own Call argument is dropped; the runnables report the wrapping call
        // instead.
        this.call.callbackExecutor.execute(new SuccessRunnable(this, paramResponse));
    }

    @Override
    public void onFailure(Call paramCall, Throwable paramThrowable) {
        this.call.callbackExecutor.execute(new FailureRunnable(this, paramThrowable));
    }
}
