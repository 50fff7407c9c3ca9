/*
 * Deprecated lifecycle owner that must also supply a compatibility lifecycle next to the standard
 * one.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface DeprecatedLifecycleOwner extends LifecycleOwner {

    @Override
    @NonNull
    Lifecycle getLifecycle();

    @NonNull
    androidx.lifecycle.f getLifecycleCompat();
}
