/*
 * Wraps a Completable so that it must finish within a time limit on a given scheduler. If it does
 * not, the downstream observer gets a TimeoutException, or, when a fallback source is given, the
 * fallback's result instead. subscribeActual hands downstream one CompositeDisposable that holds
 * the timer and the source subscription. The source observer and the timer task race on one
 * AtomicBoolean, and only the side that sets it first sends a terminal event downstream.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableTimeout extends Completable {
    public final CompletableSource source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final CompletableSource fallback;

    public CompletableTimeout(CompletableSource source, long timeout, TimeUnit unit, Scheduler scheduler, CompletableSource fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(CompletableObserver downstream) {

        CompositeDisposable parentDisposable = new CompositeDisposable();

        // Downstream receives the composite before the timer or the source starts, so a dispose
        // during subscription cancels both.
        downstream.onSubscribe(parentDisposable);

        // Shared between the timer task and the source observer. Whichever sets it first owns the
        // single terminal signal.
        AtomicBoolean once = new AtomicBoolean();

        Disposable d = scheduler.scheduleDirect(new TimeoutRunnable(once, parentDisposable, downstream), timeout, unit);

        parentDisposable.add(d);

        source.subscribe(new TimeoutObserver(parentDisposable, once, downstream));
    }


    /**
     * The timeout handler.
     */
    public final class TimeoutRunnable implements Runnable {
        public final AtomicBoolean once;
        public final CompositeDisposable timerDisposable;
        public final CompletableObserver downstream;

        public TimeoutRunnable(AtomicBoolean once, CompositeDisposable timerDisposable, CompletableObserver downstream) {
            this.once = once;
            this.timerDisposable = timerDisposable;
            this.downstream = downstream;
        }

        @Override
        public void run() {
            // clear() cancels the source and the timer but leaves the composite usable, so the
            // fallback's disposable can still be added to it. dispose() would reject that later
            // add.
            if (once.compareAndSet(false, true)) {
                timerDisposable.clear();
                CompletableSource other = fallback;
                if (other == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    other.subscribe(new FallbackObserver());
                }
            }
        }

        /**
         * Observes the fallback source and relays its terminal events downstream.
         */
        public final class FallbackObserver implements CompletableObserver {

            /**
             * Adding the fallback's disposable to the same composite lets downstream disposal also
             * cancel the fallback.
             */
            @Override
            public void onSubscribe(Disposable d) {
                timerDisposable.add(d);
            }

            @Override
            public void onError(Throwable e) {
                timerDisposable.dispose();
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                timerDisposable.dispose();
                downstream.onComplete();
            }
        }
    }

    public static final class TimeoutObserver implements CompletableObserver {

        public final CompositeDisposable disposables;
        public final AtomicBoolean once;
        public final CompletableObserver downstream;

        public TimeoutObserver(CompositeDisposable disposables, AtomicBoolean once, CompletableObserver downstream) {
            this.disposables = disposables;
            this.once = once;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // Winning the flag disposes the composite, which cancels the pending timeout task
            // before the event is passed on.
            if (once.compareAndSet(false, true)) {
                disposables.dispose();
                downstream.onError(e);
            } else {
                // Once the timeout has won, an error can no longer go downstream, so it is handed
                // to RxJavaPlugins.Y.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // If the timeout already won, a late completion is dropped without any signal.
            if (once.compareAndSet(false, true)) {
                disposables.dispose();
                downstream.onComplete();
            }
        }
    }

}
