/*
 * Lets callers check for, and then fetch, a ServiceOptions provider by class.
 */
package unnamed;

public interface ComponentRegistry2 {
    boolean hasProvider(Class clazz);
    ServiceOptions getProvider(Class clazz);
}
