/*
 * RxJava shortcut for flatMap on sources that already hold one value, seen as publishers that also
 * implement Callable. tryScalarXMap reads that value synchronously and applies the mapper. If the
 * mapped publisher is also Callable, it emits that value through a ScalarSubscription; otherwise
 * it subscribes the subscriber straight to it. Either way no full flatMap operator is needed.
 * scalarXMap wraps a known value and mapper in FlatMapPublisher, which does the same work for each
 * subscriber at subscribe time.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.ScalarSubscription;

import java.util.concurrent.Callable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ScalarXMapHelper {

    public ScalarXMapHelper() {
        // Static helpers only; the constructor refuses to build an instance.
        throw new IllegalStateException("No instances!");
    }

    public static <T, U> SourceFlowable<U> scalarXMap(T value, Function<? super T, ? extends Publisher<? extends U>> mapper) {
        // The mapper does not run here but once per subscription, and the new publisher passes
        // through the RxJavaPlugins assembly hook.
        return RxJavaPlugins.onAssembly(new ScalarXMapHelper.FlatMapPublisher<T, U>(value, mapper));
    }

    @SuppressWarnings("unchecked")
    public static <T, R> boolean tryScalarXMap(Publisher<T> source, Subscriber<? super R> subscriber,
                                               Function<? super T, ? extends Publisher<? extends R>> mapper) {
        if (source instanceof Callable) {
            T t;

            try {
                t = ((Callable<T>) source).call();
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal VM errors instead of delivering them as onError.
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                // True means the subscriber has been fully signalled, even with an error, so the
                // caller must not subscribe it again.
                return true;
            }

            // A null value from the callable means an empty source, so the subscriber just
            // completes.
            if (t == null) {
                EmptySubscription.complete(subscriber);
                return true;
            }

            Publisher<? extends R> r;

            try {
                // A null publisher from the mapper becomes an exception with this message and is
                // delivered as onError.
                r = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null Publisher");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                EmptySubscription.error(ex, subscriber);
                return true;
            }

            if (r instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)r).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, subscriber);
                    return true;
                }
                if (u == null) {
                    EmptySubscription.complete(subscriber);
                    return true;
                }
                // The single mapped value is emitted only when the subscriber requests it, through
                // the ScalarSubscription.
                subscriber.onSubscribe(new ScalarSubscription<R>(subscriber, u));
            } else {
                // A non-scalar inner publisher is subscribed directly, so its signals reach the
                // subscriber unchanged.
                r.subscribe(subscriber);
            }
            return true;
        }
        // False means nothing was signalled and the caller must take the general subscription
        // path.
        return false;
    }

    public static final class FlatMapPublisher<T, R> extends SourceFlowable<R> {

        public final T value;

        public final Function<? super T, ? extends Publisher<? extends R>> mapper;

        public FlatMapPublisher(T value, Function<? super T, ? extends Publisher<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void subscribeActual(Subscriber<? super R> s) {
            Publisher<? extends R> other;

            try {
                other = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                EmptySubscription.error(e, s);
                return;
            }

            // Same scalar shortcut as in tryScalarXMap, applied to this subscriber.
            if (other instanceof Callable) {
                R u;

                try {
                    u = ((Callable<R>)other).call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptySubscription.error(ex, s);
                    return;
                }

                if (u == null) {
                    EmptySubscription.complete(s);
                    return;
                }
                s.onSubscribe(new ScalarSubscription<R>(s, u));
            } else {
                other.subscribe(s);
            }
        }
    }
}
