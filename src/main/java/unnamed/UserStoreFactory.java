package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BaseContext of UserStoreModule.
 */
public final class UserStoreFactory implements Factory<BaseContext> {
    public final UserStoreModule module;

    public UserStoreFactory(UserStoreModule module) {
        this.module = module;
    }

    public static UserStoreFactory create(UserStoreModule module) {
        return new UserStoreFactory(module);
    }

    public static BaseContext provideUserStore(UserStoreModule module) {
        return Preconditions.checkNotNull(module.provideUserStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseContext get() {
        return provideUserStore(module);
    }
}
