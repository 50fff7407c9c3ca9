/*
 * Builds a new CreatorRegistry on each call from the container's set of
 * CreatorRegistry.Registration components; the shared INSTANCE holds no state.
 */
package unnamed;

import java.util.Set;
import com.google.firebase.components.ComponentContainer;

public final class ComponentFactoryImpl implements com.google.firebase.components.ComponentFactory {
	public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

	@Override
	public final Object create(ComponentContainer componentContainer) {
		Set set = componentContainer.setOf(CreatorRegistry.Registration.class);
		return new CreatorRegistry (set);
	}
}
