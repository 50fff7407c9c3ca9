/*
 * Singleton provider that builds a new DetectorService on each create call from the container's
 * DetectorComponent.
 */
package unnamed;

public final class ServiceComponentFactory implements ComponentProvider {
    public static final ServiceComponentFactory INSTANCE = new ServiceComponentFactory();

    @Override
    public final Object create(ComponentLookup componentContainer) {
        return new DetectorService(componentContainer.get(DetectorComponent.class));
    }
}
