/*
 * Declares callbacks for a request identified by a string key: a start that receives a
 * LifecycleHost and a BundleCallback, completion with a result Bundle, failure, and dismissal.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.NonNull;

public interface ImportCallback {

    void onStart(@NonNull String requestKey, @NonNull LifecycleHost owner, @NonNull BundleCallback request);

    void onComplete(@NonNull String requestKey, @NonNull Bundle result);

    void onFailure(@NonNull String requestKey);

    void onDismiss(@NonNull String requestKey);

}
