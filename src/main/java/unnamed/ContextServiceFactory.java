/*
 * Shared stateless factory that builds a new ModelTimestamps on each call from the Context in the
 * given dependency container.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ComponentProvider {

	public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

	@Override
	public final Object create(DependencyContainer container) {
		return new ModelTimestamps(container.get(Context.class));
	}
}
