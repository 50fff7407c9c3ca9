/*
 * Filters a flowable source with a predicate, so only items that pass reach the subscriber.
 * subscribeActual picks FilterConditionalSubscriber when the downstream can report acceptance
 * through tryOnNext, and FilterSubscriber otherwise. Both support queue fusion: in a fused mode
 * items are pulled through poll and tested there. In async mode each rejected item is replaced by
 * a request for one more.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ObservableFilter<T>
        extends SourceMapper<T, T> {
    public final ValuePredicate<? super T> predicate;

    public ObservableFilter(SourceFlowable<T> flowable, ValuePredicate<? super T> predicate) {
        super(flowable);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(FlowSubscriber<? super T> subscriber) {
        if (subscriber instanceof ConditionalFlowSubscriber) {
            // The raw cast is needed because the instanceof check cannot carry the generic bound.
            this.source.subscribe(new FilterConditionalSubscriber<>((ConditionalFlowSubscriber) subscriber, this.predicate));
        } else {
            this.source.subscribe(new FilterSubscriber<>(subscriber, this.predicate));
        }
    }

    public static final class FilterConditionalSubscriber<T>
            extends FuseableConditionalSubscriberBase<T, T> {
        public final ValuePredicate<? super T> predicate;

        public FilterConditionalSubscriber(ConditionalFlowSubscriber<? super T> actual, ValuePredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // A false from tryOnNext means no item was counted against downstream demand, so one
            // more is requested upstream.
            if (!this.tryOnNext(t)) {
                this.upstream.request(1L);
            }
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            FusedQueueSubscription<T> queue = this.queue;
            ValuePredicate<? super T> predicate = this.predicate;
            while (true) {
                T t;
                // Null means the fused queue has nothing more for now; rejected items are skipped
                // inside the loop.
                if ((t = queue.poll()) == null) {
                    return null;
                }
                if (predicate.test(t)) return t;
                // Only in mode 2, ASYNC, is each dropped item replaced by a request; in other
                // modes the loop just moves on.
                if (this.sourceMode != 2) continue;
                queue.request(1L);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Returns the negotiated mode from the base class unchanged to the downstream.
            return this.transitiveBoundaryFusion(mode);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            if (this.sourceMode != 0) {
                // In a fused mode items travel through poll, so only a null is passed to signal
                // that items can be drained.
                return this.downstream.tryOnNext(null);
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable throwable) {
                // The error goes to fail, and returning true stops onNext from requesting a
                // replacement.
                this.fail(throwable);
                return true;
            }
            // True only when the item passes and downstream accepts it; any other outcome leads
            // onNext to request one more.
            return passed && this.downstream.tryOnNext(t);
        }
    }

    /**
     * Adapts a plain subscriber by acting as a conditional one: tryOnNext reports whether the item
     * was forwarded.
     */
    public static final class FilterSubscriber<T>
            extends FuseableSubscriberBase<T, T>
            implements ConditionalFlowSubscriber<T> {
        public final ValuePredicate<? super T> predicate;

        public FilterSubscriber(FlowSubscriber<? super T> actual, ValuePredicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!this.tryOnNext(t)) {
                this.upstream.request(1L);
            }
        }

        @Nullable
        @Override
        public T poll() throws Exception {
            FusedQueueSubscription<T> queue = this.queue;
            ValuePredicate<? super T> predicate = this.predicate;
            while (true) {
                T t;
                if ((t = queue.poll()) == null) {
                    return null;
                }
                if (predicate.test(t)) return t;
                if (this.sourceMode != 2) continue;
                queue.request(1L);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return this.transitiveBoundaryFusion(mode);
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            if (this.sourceMode != 0) {
                // The null tells the downstream to drain through poll, and it counts as delivered.
                this.downstream.onNext(null);
                return true;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable throwable) {
                this.fail(throwable);
                return true;
            }
            if (passed) {
                this.downstream.onNext(t);
            }
            // A rejected item returns false, so onNext requests a replacement and rejections never
            // use up downstream demand.
            return passed;
        }
    }

}
