/*
 * Adds one callback for each lifecycle event, each taking the LifecycleOwner, on top of the
 * LifecycleListener contract.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks extends LifecycleListener {
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
