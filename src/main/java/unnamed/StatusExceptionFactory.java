package unnamed;

import com.google.android.gms.common.api.Status;

@KeepForSdk
public interface StatusExceptionFactory {

    @KeepForSdk
    @NonNull
    public abstract Exception createException(@NonNull Status status);

}
