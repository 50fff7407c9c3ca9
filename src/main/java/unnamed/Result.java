/*
 * Anything that reports a Play services Status through getStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

public interface Result {
    @NonNull
    public Status getStatus();
}
