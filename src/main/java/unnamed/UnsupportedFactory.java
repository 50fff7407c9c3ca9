/*
 * Registry that offers no providers: hasProvider is always false and getProvider always throws
 * IllegalStateException.
 */
package unnamed;

public final class UnsupportedFactory implements ComponentRegistry2 {
    @Override
    public final ServiceOptions getProvider(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean hasProvider(Class cls) {
        return false;
    }
}
