package unnamed;

import android.os.Bundle;

/**
 * Events for one import request, each tagged with its non-null requestKey.
 */
public interface ImportCallback {

    void onStart(@NonNull2 String requestKey, @NonNull2 LifecycleHost owner, @NonNull2 BundleCallback request);

    void onComplete(@NonNull2 String requestKey, @NonNull2 Bundle result);

    void onFailure(@NonNull2 String requestKey);

    void onDismiss(@NonNull2 String requestKey);

}
