/*
 * Runs a task on an executor again and again as an RxJava Disposable. Each call runs the task once
 * and then submits itself again, keeping the newest Future so that dispose can cancel it. Two
 * atomic slots hold futures, and dispose switches both to the shared DONE marker; a future stored
 * after that is cancelled at once instead. Cancellation interrupts the running thread unless
 * dispose is called from inside the task. A throwable from the task, or from resubmitting, goes to
 * RxJavaPlugins.onError and stops the repetition.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ScheduledRunnable
        implements Callable<Void>, Disposable {

    /**
     * The concrete runnable.
     */
    public final Runnable task;

    public final ExecutorService executor;

    /**
     * The thread currently inside call, or null. Every cancel compares against it, so a task that
     * disposes itself is not interrupted.
     */
    public Thread runner;

    public final AtomicReference<Future<?>> sequentialFuture;

    public final AtomicReference<Future<?>> directFuture;

    /**
     * Marker stored in both futures once the task is disposed.
     */
    public static final FutureTask<Void> DONE;

    public ScheduledRunnable(Runnable task, ExecutorService executor) {
        this.task = task;
        this.sequentialFuture = new AtomicReference<>();
        this.directFuture = new AtomicReference<>();
        this.executor = executor;
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();
            // Resubmitting only after task.run means the next run cannot start before this one
            // ends. The new future lands in directFuture through setSequentialFuture.
            setSequentialFuture(executor.submit(this));
            runner = null;
        } catch (Throwable throwable) {
            runner = null;
            RxJavaPlugins.onError(throwable);
        }

        return null;
    }

    /**
     * A compare-and-set loop that stores the future in sequentialFuture unless DONE is already
     * there, in which case the future is cancelled. The retry handles a concurrent write between
     * the read and the swap.
     */
    public void setDirectFuture(Future<?> future) {
        for (; ; ) {
            Future<?> sequential = this.sequentialFuture.get();
            if (sequential == DONE) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (this.sequentialFuture.compareAndSet(sequential, future)) {
                return;
            }
        }
    }

    /**
     * The same loop as setDirectFuture, but against directFuture: the future is stored unless DONE
     * is already present, otherwise it is cancelled.
     */
    public void setSequentialFuture(Future<?> future) {
        for (; ; ) {
            Future<?> direct = this.directFuture.get();
            if (direct == DONE) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (this.directFuture.compareAndSet(direct, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        AtomicReference<Future<?>> sequentialFuture = this.sequentialFuture;
        // getAndSet makes dispose idempotent: a second call finds DONE in both slots and cancels
        // nothing.
        Future<?> next = sequentialFuture.getAndSet(DONE);
        if (next != null && next != DONE) {
            next.cancel(runner != Thread.currentThread());
        }
        next = this.directFuture.getAndSet(DONE);
        if (next != null && next != DONE) {
            next.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Checks only sequentialFuture, which dispose sets first.
        return sequentialFuture.get() == DONE;
    }

    static {
        // DONE is never run; it is only compared by identity.
        DONE = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    }
}
