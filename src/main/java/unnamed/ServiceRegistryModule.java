/*
 * Abstract module base where subclasses must list their module classes, while getOptions returns
 * null unless overridden.
 */
package unnamed;

import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ServiceRegistryModule extends BaseModule {
    @NonNull
    public abstract Set<Class<?>> getModuleClasses();

    @Nullable
    public ModuleRegistry.ModuleOptions getOptions() {
        return null;
    }
}
