package unnamed;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * A {@link DisposableObserver} that hands results to the callback given at construction.
 * Subclasses read it with {@link #getCallback()}; an error is logged and then passed on by the
 * subclass, and completion disposes the subscription.
 */
public abstract class CallbackObserver<T, C> extends DisposableObserver<T> {

    public static final String TAG = "CallbackObserver";

    public final C callback;

    public CallbackObserver(C callback) {
        this.callback = callback;
    }

    public C getCallback() {
        return callback;
    }

    @Override
    public final void onStart() {
        onStarted();
    }

    /**
     * Called once the subscription is made, before any value.
     */
    public void onStarted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError", e);
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
