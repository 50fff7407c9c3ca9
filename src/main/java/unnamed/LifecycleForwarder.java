/*
 * Forwards start, stop and destroy to the plugin's lifecycle listener when there is one. On stop
 * and on destroy it also asks the fallback location provider to switch away, but only while this
 * plugin is that provider's current one. The listener is read from the plugin once, in the
 * constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public class LifecycleForwarder implements LifecycleListener {

    public final LifecycleListener delegate;
    public final FallbackLocationProvider provider;
    public final LifecyclePlugin plugin;

    public LifecycleForwarder(@NonNull FallbackLocationProvider fallbackLocationProvider, LifecyclePlugin plugin) {
        this.provider = fallbackLocationProvider;
        this.plugin = plugin;
        // Captured only once, so a listener set on the plugin later is never called; if it is
        // null, each callback skips forwarding but stop and destroy still release.
        this.delegate = plugin.getLifecycleListener();
    }

    @Override
    public void onStart() {
        LifecycleListener listener = this.delegate;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        LifecycleListener listener = this.delegate;
        if (listener != null) {
            listener.onStop();
        }
        releaseIfCurrent();
    }

    @Override
    public void onDestroy() {
        LifecycleListener listener = this.delegate;
        if (listener != null) {
            listener.onDestroy();
        }
        releaseIfCurrent();
    }

    // Switches the provider away only while this plugin is the current one.
    public final void releaseIfCurrent() {
        Plugin current = this.provider.getCurrentProvider();
        if (current != null && current.equals(this.plugin)) {
            this.provider.switchProvider();
        }
    }
}
