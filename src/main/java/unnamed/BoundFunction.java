/*
 * Wraps one object as a ComponentProvider; each apply call passes that same object and the given
 * container to ComponentValues.provide and returns its result.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;

public final class BoundFunction implements ComponentProvider {
  public final Object value;

  public BoundFunction(Object value) {
    this.value = value;
  }

  public static ComponentProvider bind(Object instance) {
    return new BoundFunction(instance);
  }

  @Override
  public Object apply(ComponentContainer container) {
    return ComponentValues.provide(value, container);
  }
}
