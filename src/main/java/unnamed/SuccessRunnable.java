/*
 * Runnable posted to the callback executor that delivers a response to the user callback, unless
 * the delegate call has been canceled in the meantime.
 */
package unnamed;

import java.io.IOException;

public class SuccessRunnable
        implements Runnable {
    public final ExecutorCallbackWrapper wrapper;
    public final Response response;

    public SuccessRunnable(ExecutorCallbackWrapper paramExecutorCallbackWrapper, Response paramResponse) {
        this.wrapper = paramExecutorCallbackWrapper;
        this.response = paramResponse;
    }

    @Override
    public void run() {
        // Cancellation is checked on the executor thread, so a cancel that comes after the
        // response arrived still turns into an IOException with the message Canceled.
        if (this.wrapper.call.delegate.isCanceled()) {
            this.wrapper.callback.onFailure(this.wrapper.call, new IOException("Canceled"));
        } else {
            this.wrapper.callback.onResponse(this.wrapper.call, this.response);
        }
    }
}
