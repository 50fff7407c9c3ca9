/*
 * Converts a Status into an ApiException. It builds a ResolvableApiException when status.B0()
 * returns true and a plain ApiException otherwise.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

@SdkApi
public class StatusExceptions {
    @SdkApi
    @NonNull
    public static ApiException fromStatus(@NonNull Status status) {
        if (status.B0()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
