/*
 * ProviderBase extension that supplies its permissions as a set of Encoding values.
 */
package unnamed;

import java.util.Set;

public interface PermissionProvider extends ProviderBase {
    Set<Encoding> getPermissions();
}
