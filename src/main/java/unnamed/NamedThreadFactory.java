/*
 * Makes threads through the platform's default ThreadFactory, wraps each task in a
 * PriorityRunnable with the value 0, and gives every thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class NamedThreadFactory implements ThreadFactory
{
    public final ThreadFactory mDelegate;
    public final String mName;

    @Keep
    public NamedThreadFactory(@NonNull final String name) {
        this.mDelegate = Executors.defaultThreadFactory();
        // A null name fails here, at construction, rather than later at thread creation.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.mName = name;
    }

    @Override
    @NonNull
    public final Thread newThread(@NonNull final Runnable runnable) {
        // All threads from one factory share mName; no counter is appended to it.
        final Thread newThread = this.mDelegate.newThread(new PriorityRunnable(runnable, 0));
        newThread.setName(this.mName);
        return newThread;
    }
}
