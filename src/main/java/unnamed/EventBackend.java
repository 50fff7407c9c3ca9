package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * A send step paired with a transform applied to event data.
 */
public interface EventBackend {
    /**
     * Takes a {@link EventMessage} and returns a {@link BackendResponse}
     */
    BackendResponse send(EventMessage eventMessage);

    EventData transform(EventData eventData);
}
