/*
 * Passes each item from the source through unchanged. On completion, error or cancel, the inner
 * subscriber swaps both its upstream and downstream references for EmptyComponent placeholders.
 * After that, this operator no longer keeps the real subscriber or subscription reachable, and any
 * later signal lands on an empty subscriber.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;

public final class ClearOnTerminateFlowable<T> extends SourceMapper<T, T> {
    public ClearOnTerminateFlowable(Flowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new ClearOnTerminateSubscriber<>(subscriber));
    }

    public static final class ClearOnTerminateSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public Subscriber<? super T> downstream;
        public Subscription upstream;

        public ClearOnTerminateSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public void cancel() {
            // The upstream is read before the fields are cleared so it can still be cancelled;
            // after this, request and cancel reach only the placeholder.
            Subscription current = this.upstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asSubscriber();
            current.cancel();
        }

        @Override
        public void onComplete() {
            // onComplete and onError both keep the real subscriber in a local, so the fields are
            // cleared before the signal and anything the downstream triggers from inside it
            // already sees the placeholders.
            Subscriber<? super T> subscriber = this.downstream;
            this.downstream = EmptyComponent.asSubscriber();
            this.upstream = EmptyComponent.INSTANCE;
            subscriber.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            Subscriber<? super T> subscriber = this.downstream;
            this.downstream = EmptyComponent.asSubscriber();
            this.upstream = EmptyComponent.INSTANCE;
            subscriber.onError(throwable);
        }

        @Override
        public void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            // SubscriptionHelper.validate rejects a second subscription and cancels it, so
            // upstream is set at most once. This wrapper, not the raw subscription, goes
            // downstream so that cancel can clear the references.
            if(SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }
    }

}
