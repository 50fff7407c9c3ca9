/*
 * Deferred task that holds its target only through a WeakReference, so it does not keep the target
 * reachable. When run, it calls the static q.P on the target if the target still exists, and
 * otherwise does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReleaseTask extends DeferredTask {
    public final WeakReference ref;

    public WeakReleaseTask(com.google.android.gms.common.api.internal.q target) {
        this.ref = new WeakReference<>(target);
    }

    @Override // unnamed.DeferredTask
    public final void run() {
        com.google.android.gms.common.api.internal.q target = (com.google.android.gms.common.api.internal.q) this.ref.get();
        if (target != null) {
            com.google.android.gms.common.api.internal.q.P(target);
        }
    }
}
