/*
 * Subscribes to a Flowable and asks for unbounded items once a subscription arrives; the single
 * AtomicReference field holds that subscription and is also the cancellation point. After dispose
 * or cancel it holds the CANCELLED marker, and isDisposed tests for exactly that marker.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableSubscriber;

public abstract class DisposableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    /** The active subscription. */
    public final AtomicReference<Subscription> s = new AtomicReference<Subscription>();


    public final void cancel() {
        dispose();
    }

    /**
     * Requests Long.MAX_VALUE from the upstream immediately.
     */
    public void requestMax() {
        // The precondition is that onSubscribe has already stored a subscription; before that,
        // get() returns null and this call throws NullPointerException.
        s.get().request(Long.MAX_VALUE);
    }

    public final void requestMore(long n) {
        s.get().request(n);
    }

    @Override
    public final void dispose() {
        // Atomically swaps in the CANCELLED marker and cancels whatever subscription was stored,
        // so a later onSubscribe cannot attach a new one.
        SubscriptionHelper.cancel(s);
    }

    @Override
    public final boolean isDisposed() {
        return s.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // setOnce only succeeds for the first subscription; a second one is cancelled and
        // reported, and requestMax is skipped for it.
        if (EndConsumerHelper.setOnce(this.s, s, getClass())) {
            requestMax();
        }
    }

}
