/*
 * Wraps one listener for a ServiceClient so that a single callback can be handed to it before the
 * proxy detaches itself. invoke passes the stored listener to the subclass's onInvoke, marks the
 * proxy as invoked, clears the listener and removes the proxy from the owner's listener
 * collection.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class CallbackProxy {
    @Nullable
    public Object value;
    public boolean invoked = false;
    public final ServiceClient owner;

    public CallbackProxy(ServiceClient serviceClient, Object listener) {
        this.owner = serviceClient;
        this.value = listener;
    }

    public abstract void onInvoke(Object listener);

    public abstract void onRelease();

    public final void invoke() {
        Object listener;
        synchronized (this) {
            // The listener is read under the lock and onInvoke runs outside it, so subclass code
            // never runs while holding this proxy's monitor.
            listener = this.value;
            if (this.invoked) {
                // The warning text is built but never logged.
                String valueOf = String.valueOf(this);
                StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                sb.append("Callback proxy ");
                sb.append(valueOf);
                sb.append(" being reused. This is not safe.");
            }
        }
        if (listener != null) {
            try {
                // If onInvoke throws, the exception escapes before invoked is set and before
                // release runs, so the proxy keeps its listener and stays registered.
                onInvoke(listener);
            } catch (RuntimeException e) {
                throw e;
            }
        }
        synchronized (this) {
            this.invoked = true;
        }
        // release nulls value, so a later invoke finds no listener and skips onInvoke.
        release();
    }

    public final void clear() {
        synchronized (this) {
            this.value = null;
        }
    }

    public final void release() {
        clear();
        // Removal happens while holding the monitor of the owner's collection itself.
        synchronized (ServiceClient.getListeners(this.owner)) {
            ServiceClient.getListeners(this.owner).remove(this);
        }
    }
}
