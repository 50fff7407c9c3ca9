/*
 * Converts a Status into an Exception by delegating to StatusExceptions.fromStatus; @Keep protects
 * the class from code shrinking.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class StatusExceptionConverter implements StatusExceptionFactory {
    @Override
    @NonNull
    public final Exception createException(@NonNull Status status) {
        return StatusExceptions.fromStatus(status);
    }
}
