package unnamed;

import java.util.Set;

public abstract class ServiceRegistryModule extends BaseModule {
    @NonNull2
    public abstract Set<Class<?>> getModuleClasses();

    /**
     * Null means the module supplies no options. Subclasses override this to provide them.
     */
    @Nullable2
    public ModuleRegistry.ModuleOptions getOptions() {
        return null;
    }
}
