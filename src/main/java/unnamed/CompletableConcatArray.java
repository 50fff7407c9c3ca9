/*
 * Combines several completable sources into one completable. The sources come from an array or,
 * when the array is null, from an iterable that is first copied into an array. Every source is
 * subscribed at once, and all inner observers share a CompositeDisposable and an AtomicBoolean.
 * The first terminal event from any source decides the outcome: the other subscriptions are
 * disposed and that event alone reaches the observer. Later events are dropped, or go to
 * RxJavaPlugins if they are errors.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.CompletableSource;
import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableConcatArray
        extends Completable {
    /**
     * A non-null array takes precedence; sourceIterable is read only when this is null.
     */
    public final CompletableSource[] sources;
    public final Iterable<? extends CompletableSource> sourceIterable;

    public CompletableConcatArray(CompletableSource[] completableSourceArray, Iterable<? extends CompletableSource> iterable) {
        this.sources = completableSourceArray;
        this.sourceIterable = iterable;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        CompletableSource[] completableSourceArray = this.sources;
        int count = 0;
        if (completableSourceArray == null) {
            // Starts with room for 8 sources, so both kinds of input reach the subscription loop
            // as an array plus a count.
            completableSourceArray = new CompletableSource[8];
            try {
                Iterator<? extends CompletableSource> iterator = this.sourceIterable.iterator();
                while (iterator.hasNext()) {
                    CompletableSource completableSource = iterator.next();
                    if (completableSource == null) {
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), completableObserver);
                        return;
                    }
                    if (count == completableSourceArray.length) {
                        // Grows by a quarter when full, keeping the filled prefix: 8 slots become
                        // 10, then 12, then 15.
                        CompletableSource[] completableSourceArray2 = new CompletableSource[count + (count >> 2)];
                        System.arraycopy(completableSourceArray, 0, completableSourceArray2, 0, count);
                        completableSourceArray = completableSourceArray2;
                    }
                    completableSourceArray[count] = completableSource;
                    ++count;
                }
            } catch (Throwable throwable) {
                // Fatal errors are rethrown. Any other failure from the iterator reaches the
                // observer as an error with an empty disposable, and no source is subscribed.
                Exceptions.throwIfFatal(throwable);
                EmptyDisposable.error(throwable, completableObserver);
                return;
            }
        } else {
            count = completableSourceArray.length;
        }
        CompositeDisposable set = new CompositeDisposable();
        // The observer gets the composite before any source is subscribed. If it disposes during
        // the loop, the isDisposed check stops further subscriptions.
        completableObserver.onSubscribe(set);
        // Shared flag: whichever terminal signal sets it first is the only one delivered
        // downstream.
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        for (int i = 0; i < count; ++i) {
            CompletableSource completableSource = completableSourceArray[i];
            if (set.isDisposed()) {
                return;
            }
            if (completableSource == null) {
                NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                // A null source errors downstream only if no source has finished yet; the
                // composite is disposed first so already-subscribed sources are cancelled.
                if (atomicBoolean.compareAndSet(false, true)) {
                    set.dispose();
                    completableObserver.onError(nullPointerException);
                    return;
                }
                RxJavaPlugins.onError(nullPointerException);
                return;
            }
            // Sources are not awaited one by one; each gets its own inner observer sharing the
            // flag and composite.
            completableSource.subscribe(new ConcatInnerObserver(atomicBoolean, set, completableObserver));
        }
        // With zero sources, from an empty array or iterable, the observer completes immediately.
        if (count == 0) {
            completableObserver.onComplete();
        }
    }

    /**
     * Per-source observer. It registers its disposable in the shared composite and competes
     * through the shared flag to terminate the downstream.
     */
    public static final class ConcatInnerObserver
            implements CompletableObserver {
        public final AtomicBoolean done;
        public final CompletableObserver downstream;
        public final CompositeDisposable composite;
        public Disposable upstream;

        public ConcatInnerObserver(AtomicBoolean atomicBoolean, CompositeDisposable set, CompletableObserver completableObserver) {
            this.done = atomicBoolean;
            this.composite = set;
            this.downstream = completableObserver;
        }

        @Override
        public void onComplete() {
            // Only the first finisher gets here. It removes its own disposable before disposing
            // the composite, cancels the rest, then completes downstream; later completions are
            // ignored silently.
            if (this.done.compareAndSet(false, true)) {
                this.composite.delete(this.upstream);
                this.composite.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (this.done.compareAndSet(false, true)) {
                this.composite.delete(this.upstream);
                this.composite.dispose();
                this.downstream.onError(throwable);
            } else {
                // The outcome is already decided, so this error cannot reach downstream and goes
                // to the global handler instead of being lost.
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Adding to the composite lets a downstream dispose, or another source's terminal
            // event, cancel this source.
            this.upstream = disposable;
            this.composite.add(disposable);
        }
    }
}
