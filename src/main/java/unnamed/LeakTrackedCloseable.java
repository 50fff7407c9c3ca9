/*
 * Wraps a resource so that a leaked handle is reported. The constructor registers a cleanup action
 * with ResourceCleaner. When that action runs and close() has not been called, it logs a
 * handle-leaked event through MlKitModelManager. In either case it then runs the supplied
 * runnable. close() marks the handle closed and triggers the cleaner, so an explicit close runs
 * the runnable without logging a leak.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_common.zzla;
import com.google.android.gms.internal.mlkit_common.zzlf;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class LeakTrackedCloseable implements Closeable
{
    @Keep
    public static final int VERSION = 1;
    /**
     * This flag is read by the cleanup action to tell an explicit close from a collected handle.
     */
    public final AtomicBoolean mClosed;
    public final String mDescription;
    public final ResourceCleaner.Cleanable mCleaner;

    public LeakTrackedCloseable(final Object resource, final int handleType, final ResourceCleaner cleaner, final Runnable runnable, final MlKitModelManager modelManager) {
        mClosed = new AtomicBoolean();
        // The description is taken once, at construction, and is not refreshed later.
        mDescription = resource.toString();
        // The event records only the handle type, converted by zzla.zzb; the formatted description
        // text is not attached to the event.
        mCleaner = cleaner.register(resource, () -> {
            // Report a handle that was collected without close() being called
            if (!mClosed.get()) {
                String.format(Locale.ENGLISH, "%s has not been closed", mDescription);
                LogEventBuilder eventBuilder = new LogEventBuilder();
                LeakedHandleEventBuilder leakBuilder = new LeakedHandleEventBuilder();
                leakBuilder.setType(zzla.zzb(handleType));
                eventBuilder.setLeakedHandleEvent(leakBuilder.build());
                modelManager.logEvent(LogEventFactory.create(eventBuilder), zzlf.HANDLE_LEAKED);
            }
            // The runnable runs whether or not a leak was logged.
            runnable.run();
        });
    }

    @Override
    public final void close() {
        // The flag must be set before clean() is called, otherwise the cleanup action would see
        // the handle as open and log a leak on a normal close.
        mClosed.set(true);
        mCleaner.clean();
    }

    @Keep
    public static class CleanerFactory
    {
        public final ResourceCleaner cleaner;

        public CleanerFactory(@NonNull final ResourceCleaner cleaner) {
            this.cleaner = cleaner;
        }

        @Keep
        @NonNull
        public LeakTrackedCloseable create(@NonNull final Object resource, final int handleType, @NonNull final Runnable runnable) {
            // Every handle created by this factory logs through the logger obtained with the name
            // "common".
            return new LeakTrackedCloseable(resource, handleType, cleaner, runnable, MlKitLoggers.get("common"));
        }
    }
}
