/*
 * Maps each item on every rail of a parallel source through a mapper, with an error handler that
 * decides, per failed item, whether to retry, skip, stop the rail or fail it. subscribe builds one
 * wrapper per downstream subscriber and subscribes the whole array to the source in a single call,
 * so rail i of the source feeds downstream i. Each wrapper passes itself down as the Subscription,
 * forwards request and cancel upward, and keeps a done flag so that at most one terminal signal
 * reaches downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.parallel.ParallelFailureHandling;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;
import org.reactivestreams.Subscription;

public final class ParallelMap<T, R> extends ParallelSource<R> {
    public final ParallelSource<T> source;
    /**
     * Receives the count of failures so far for the current item, starting at 1, together with the
     * error; its answer steers the retry loop in tryOnNext.
     */
    public final BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
    public final MapperFunction<? super T, ? extends R> mapper;

    public ParallelMap(ParallelSource<T> parallelSource, MapperFunction<? super T, ? extends R> mapperFunction, BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> biMapper) {
        this.source = parallelSource;
        this.mapper = mapperFunction;
        this.errorHandler = biMapper;
    }

    /**
     * Mapping is one-to-one on each rail, so the rail count is the same as the source's.
     */
    @Override
    public int parallelism() {
        return this.source.parallelism();
    }

    @Override
    public void subscribe(StreamSubscriber<? super R>[] subscribers) {
        // If validate rejects the array, nothing is subscribed to the source.
        if (validate(subscribers)) {
            int length = subscribers.length;
            StreamSubscriber<T>[] parents = new StreamSubscriber[length];
            for (int i = 0; i < length; i++) {
                StreamSubscriber<? super R> subscriber = subscribers[i];
                // A conditional downstream gets the wrapper that calls its tryOnNext, so it can
                // turn an item down and the refusal flows back upstream.
                if (subscriber instanceof ConditionalStreamSubscriber) {
                    parents[i] = new MapConditionalSubscriber((ConditionalStreamSubscriber) subscriber, this.mapper, this.errorHandler);
                } else {
                    parents[i] = new MapSubscriber(subscriber, this.mapper, this.errorHandler);
                }
            }
            this.source.subscribe(parents);
        }
    }

    /**
     * Rail wrapper for a downstream that accepts tryOnNext; the boolean that downstream returns is
     * passed back to the upstream rail.
     */
    public static final class MapConditionalSubscriber<T, R> implements ConditionalStreamSubscriber<T>, Subscription {
        public boolean done;
        public final ConditionalStreamSubscriber<? super R> downstream;
        public final BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
        public final MapperFunction<? super T, ? extends R> mapper;
        public Subscription upstream;

        public MapConditionalSubscriber(ConditionalStreamSubscriber<? super R> conditionalSubscriber, MapperFunction<? super T, ? extends R> mapperFunction, BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> biMapper) {
            this.downstream = conditionalSubscriber;
            this.mapper = mapperFunction;
            this.errorHandler = biMapper;
        }

        @Override
        public void onSubscribe(Subscription subscriptionHandle) {
            // Only the first Subscription is accepted; SubscriptionHelper.validate cancels any
            // later one and reports it.
            if (SubscriptionHelper.validate(this.upstream, subscriptionHandle)) {
                this.upstream = subscriptionHandle;
                // Downstream receives this wrapper, so its requests and cancels pass through here
                // to the upstream.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // An item that was skipped, refused by downstream or that ended the rail was not
            // delivered; while the rail is still open, one more item is requested so downstream's
            // outstanding demand stays the same.
            if (!tryOnNext(t) && !this.done) {
                this.upstream.request(1);
            }
        }

        @Override
        public void onError(Throwable th) {
            // After a terminal signal, any late error goes to the global RxJavaPlugins handler
            // instead of downstream.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // A completion that arrives after done, for example after a STOP, is dropped.
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            // This failure counter covers only the current item and is incremented before each
            // handler call. Example: the mapper fails twice and the handler answers RETRY for 1
            // and SKIP for 2, so the item is dropped and false is returned.
            long j = 0;
            while (true) {
                Object requireNonNull;
                try {
                    // A null result from the mapper becomes a NullPointerException and is handled
                    // like any other mapper failure.
                    requireNonNull = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null value");
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once and never reach the error handler.
                    Exceptions.throwIfFatal(th);
                    ParallelFailureHandling parallelFailureHandling;
                    try {
                        BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> handler = this.errorHandler;
                        j++;
                        parallelFailureHandling = (ParallelFailureHandling) ObjectHelper.requireNonNull(handler.apply(Long.valueOf(j), th), "The errorHandler returned a null item");
                    } catch (Throwable th2) {
                        // If the handler throws or returns null, the rail is cancelled and
                        // downstream gets the mapper error and the handler error together.
                        Exceptions.throwIfFatal(th2);
                        cancel();
                        onError(new CompositeException(th, th2));
                        return false;
                    }
                    // RETRY applies the mapper to the same item again; SKIP drops the item; STOP
                    // cancels upstream and completes downstream normally; any other answer cancels
                    // upstream and signals the mapper's error.
                    switch (parallelFailureHandling) {
                        case RETRY:
                            continue;
                        case SKIP:
                            return false;
                        case STOP:
                            cancel();
                            onComplete();
                            return false;
                        default:
                            cancel();
                            onError(th);
                            return false;
                    }
                }
                // Downstream's own answer is returned, which tells upstream whether the item
                // counted against demand.
                return this.downstream.tryOnNext((R) requireNonNull);
            }
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }

    /**
     * Rail wrapper for a plain downstream; it offers tryOnNext itself but delivers mapped items
     * through onNext.
     */
    public static final class MapSubscriber<T, R> implements ConditionalStreamSubscriber<T>, Subscription {
        public boolean done;
        public final StreamSubscriber<? super R> downstream;
        public final BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> errorHandler;
        public final MapperFunction<? super T, ? extends R> mapper;
        public Subscription upstream;

        public MapSubscriber(StreamSubscriber<? super R> subscriber, MapperFunction<? super T, ? extends R> mapperFunction, BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> biMapper) {
            this.downstream = subscriber;
            this.mapper = mapperFunction;
            this.errorHandler = biMapper;
        }

        @Override
        public void onSubscribe(Subscription subscriptionHandle) {
            if (SubscriptionHelper.validate(this.upstream, subscriptionHandle)) {
                this.upstream = subscriptionHandle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t) && !this.done) {
                this.upstream.request(1);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (this.done) {
                return false;
            }
            long j = 0;
            while (true) {
                Object requireNonNull;
                try {
                    requireNonNull = ObjectHelper.requireNonNull(this.mapper.apply(t), "The mapper returned a null value");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ParallelFailureHandling parallelFailureHandling;
                    try {
                        BiMapper<? super Long, ? super Throwable, ParallelFailureHandling> handler = this.errorHandler;
                        j++;
                        parallelFailureHandling = (ParallelFailureHandling) ObjectHelper.requireNonNull(handler.apply(Long.valueOf(j), th), "The errorHandler returned a null item");
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        cancel();
                        onError(new CompositeException(th, th2));
                        return false;
                    }
                    switch (parallelFailureHandling) {
                        case RETRY:
                            continue;
                        case SKIP:
                            return false;
                        case STOP:
                            cancel();
                            onComplete();
                            return false;
                        default:
                            cancel();
                            onError(th);
                            return false;
                    }
                }
                // A plain downstream cannot refuse items, so a successfully mapped item always
                // counts as delivered.
                this.downstream.onNext((R) requireNonNull);
                return true;
            }
        }

        @Override
        public void request(long j) {
            this.upstream.request(j);
        }

        @Override
        public void cancel() {
            // Only the upstream is cancelled here; done is not set, so the STOP and error paths
            // set it through onComplete or onError.
            this.upstream.cancel();
        }
    }
}
