/*
 * Single-method contract for injecting into an InjectTarget subtype, marked KeepForSdk so it is
 * retained.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ObjectInjector<T extends InjectTarget> {
    @KeepForSdk
    void inject(@NonNull T instance);
}
