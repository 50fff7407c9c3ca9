/*
 * Interface that turns a Google Play services Status into an Exception; implementations must
 * return a non-null exception, and KeepForSdk marks it for SDK use.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface StatusExceptionFactory {

    @KeepForSdk
    @NonNull
    public abstract Exception createException(@NonNull Status status);

}
