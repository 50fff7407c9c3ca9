/*
 * Counts the items of an ad1 source and delivers the total as a Single<Long>. Each subscription
 * creates a CountSubscriber, which requests every item, adds one per onNext, and on completion
 * passes the count to the observer with onSuccess, or forwards an error instead. d returns the
 * same count as a FlowableCount over the source, passed through RxJavaPlugins.onAssembly so
 * assembly hooks apply.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class SingleCount<T> extends Single<Long> implements qj1<Long> {
    public final ad1<T> source;

    public SingleCount(ad1<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> s) {
        // Nothing is counted until this subscription, and each observer gets its own
        // CountSubscriber, so each count starts at 0.
        this.source.f6(new CountSubscriber(s));
    }

    @Override
    public ad1<Long> d() {
        return RxJavaPlugins.onAssembly(new FlowableCount<>(this.source));
    }

    public static final class CountSubscriber implements bf1<Object>, Disposable {
        public final SingleObserver<? super Long> downstream;
        public long count;
        public ea5 upstream;

        public CountSubscriber(SingleObserver<? super Long> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(ea5 s) {
            // validate rejects a second subscription once upstream is set, so only the first is
            // accepted.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The observer gets this object as its Disposable before the request, so it can
                // dispose while items are still arriving.
                this.downstream.onSubscribe(this);
                // Long.MAX_VALUE asks for unbounded items, since only the total is kept and no
                // item is buffered.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            this.count++;
        }

        @Override
        public void onError(Throwable t) {
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Setting upstream to CANCELLED makes isDisposed report true once the count has been
            // delivered.
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(this.count);
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
