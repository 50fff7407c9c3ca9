/*
 * RxJava scheduler that runs each task at once on the calling thread, before the schedule call
 * returns. The scheduler and its single shared worker both return the same pre-disposed handle,
 * since the task has already finished by then. Delayed and periodic scheduling throw
 * UnsupportedOperationException instead of running any work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;

/**
 * Schedules work immediately on the caller thread.
 */
public final class ImmediateScheduler extends Scheduler {

    public static final Scheduler INSTANCE = new ImmediateScheduler();

    /**
     * One stateless worker is shared by every createWorker call.
     */
    public static final Worker worker = new ImmediateWorker();

    public static final Disposable disposedHandle;

    static {
        disposedHandle = io.reactivex.disposables.Disposables.empty();
        // Disposed up front so callers see the work as already complete.
        disposedHandle.dispose();
    }

    @Override
    @NonNull
    public Worker createWorker() {
        return worker;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        run.run();
        return disposedHandle;
    }

    /**
     * {@inheritDoc}
     *
     * @throws UnsupportedOperationException
     *             as delayed scheduling is not supported
     */
    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @NonNull
    @Override
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
    }

    public static final class ImmediateWorker extends Scheduler.Worker {

        /**
         * Disposing has no effect and isDisposed stays false, so the shared worker keeps running
         * tasks for every caller.
         */
        @Override
        public void dispose() {
            // no-op

        }

        @Override
        public boolean isDisposed() {
            return false;
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run) {
            run.run();
            return disposedHandle;
        }
        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
        }

        @NonNull
        @Override
        public Disposable schedulePeriodically(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit) {
            throw new UnsupportedOperationException("This scheduler doesn't support periodic execution");
        }
    }
}
