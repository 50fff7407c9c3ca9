/*
 * Turns a Publisher into a Single that succeeds with the last item emitted, or with the default
 * value if nothing arrived. It fails with NoSuchElementException when there is neither.
 * subscribeActual wraps each observer in a DefaultSubscriber, which requests every item, keeps
 * only the latest one and decides the outcome at completion. Disposing cancels the upstream
 * subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import org.reactivestreams.Subscription;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import org.reactivestreams.Publisher;

public final class SingleWithDefault<T> extends Single<T> {
    public final T defaultValue;
    public final Publisher<T> source;

    public SingleWithDefault(Publisher<T> flowableSource, T t) {
        this.source = flowableSource;
        this.defaultValue = t;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer2) {
        this.source.subscribe(new DefaultSubscriber<>(observer2, this.defaultValue));
    }

    public static final class DefaultSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        public final T defaultValue;
        public final SingleObserver<? super T> downstream;
        public Subscription upstream;
        /**
         * Latest item from onNext; each new item overwrites the previous one.
         */
        public T value;

        public DefaultSubscriber(SingleObserver<? super T> observer2, T t) {
            this.downstream = observer2;
            this.defaultValue = t;
        }

        @Override
        public void dispose() {
            // Assumes onSubscribe has already set upstream.
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            // Marking upstream as cancelled first makes isDisposed report true once a terminal
            // event has arrived.
            this.upstream = SubscriptionHelper.CANCELLED;
            T t = this.value;
            // Example: items 1, 2, 3 then completion give onSuccess(3). No items with a default of
            // 0 give onSuccess(0). No items and a null default give the error.
            if (t != null) {
                this.value = null;
                this.downstream.onSuccess(t);
            } else if (this.defaultValue != null) {
                this.downstream.onSuccess(this.defaultValue);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public void onError(Throwable th) {
            this.upstream = SubscriptionHelper.CANCELLED;
            // Drops any held item, so an error discards earlier values.
            this.value = null;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            this.value = t;
        }

        @Override
        public void onSubscribe(Subscription subscriptionHandle) {
            // validate refuses a second subscription while one is already held, so downstream
            // receives onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, subscriptionHandle)) {
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
                // Requests an unbounded number of items, since only the last one matters.
                subscriptionHandle.request(Long.MAX_VALUE);
            }
        }
    }
}
