package unnamed;

import android.os.Bundle;

/**
 * Receives a string together with a bundle; both are declared non-null.
 */
public interface BundleCallback {
    void onResult(@NonNull2 String s, @NonNull2 Bundle bundle);
}
