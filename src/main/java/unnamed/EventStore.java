/*
 * Declares a persistent store for transport events. Events are saved per TransportContext, loaded
 * in batches, then deleted or marked failed, and each context keeps a next-call time. persist may
 * return null. The worker-thread annotation keeps calls off the main thread, and as a Closeable
 * the store must be closed when done.
 */
package unnamed;

import java.io.Closeable;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

@WorkerThread
public interface EventStore extends Closeable {
    @Nullable
    PersistedEvent persist(TransportContext transportContext, EventInternal eventInternal);

    void recordNextCallTime(TransportContext transportContext, long timestampMs);

    boolean hasPendingEvents(TransportContext transportContext);

    void recordFailure(Iterable<PersistedEvent> events);

    int getEventCount();

    void deleteEvents(Iterable<PersistedEvent> events);

    Iterable<PersistedEvent> loadBatch(TransportContext transportContext);

    long getNextCallTime(TransportContext transportContext);

    Iterable<TransportContext> loadActiveContexts();
}
