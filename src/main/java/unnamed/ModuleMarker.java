/*
 * An empty interface whose only role is to carry the TypeMarker annotation.
 */
package unnamed;

@TypeMarker
public interface ModuleMarker {}
