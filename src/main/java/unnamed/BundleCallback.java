/*
 * Single-method callback that delivers a non-null string together with a non-null Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;

public interface BundleCallback {
    void onResult(@NonNull String s, @NonNull Bundle bundle);
}
