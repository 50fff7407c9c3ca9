package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Bound for PendingResult and Response, so each outcome carries a Status.
 */
public interface Result {
    @NonNull2
    public Status getStatus();
}
