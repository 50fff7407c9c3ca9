/*
 * Empty holder whose marker constructor ignores its argument and delegates.
 */
package unnamed;

public final class UnusedHolder {
    public UnusedHolder() {
    }

    public UnusedHolder(UnusedHolderMarker marker) {
        this();
    }
}
