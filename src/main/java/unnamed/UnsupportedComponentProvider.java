/*
 * Implements ServiceOptions so that each of its three getters, when called, throws a
 * NullPointerException.
 */
package unnamed;

public final class UnsupportedComponentProvider implements ServiceOptions {
    @Override
    public final int getMaxRetries() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final pk7 getSession() {
        throw null;
    }
}
