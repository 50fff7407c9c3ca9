/*
 * Builds a LeakTrackedCloseable.CleanerFactory around the ResourceCleaner taken from the Firebase
 * component container on each create() call; INSTANCE holds no state and can be shared.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class ComponentFactory implements ComponentProvider {
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LeakTrackedCloseable.CleanerFactory(componentContainer.get(ResourceCleaner.class));
    }
}
