package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SessionStore of SessionStoreModule.
 */
public final class SessionStoreFactory implements Factory<SessionStore> {
    public final SessionStoreModule module;
    public final Provider<ConfigStore> configProvider;
    public final Provider<Logger2> userServiceProvider;

    public SessionStoreFactory(SessionStoreModule module, Provider<ConfigStore> configProvider, Provider<Logger2> userServiceProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static SessionStoreFactory create(SessionStoreModule module, Provider<ConfigStore> configProvider, Provider<Logger2> userServiceProvider) {
        return new SessionStoreFactory(module, configProvider, userServiceProvider);
    }

    public static SessionStore provideSessionStore(SessionStoreModule module, ConfigStore config, Logger2 userService) {
        return Preconditions.checkNotNull(module.provideSessionStore(config, userService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionStore get() {
        return provideSessionStore(module, configProvider.get(), userServiceProvider.get());
    }
}
