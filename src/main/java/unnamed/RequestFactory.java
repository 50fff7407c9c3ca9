/*
 * Builds an EventBackend from a BackendContext through its single method.
 */
package unnamed;

public interface RequestFactory {
    EventBackend create(BackendContext context);
}
