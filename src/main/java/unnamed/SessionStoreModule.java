package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the SessionStore built from the ConfigStore and the user service.
 */
@Module
public class SessionStoreModule {
    @Provides
    @Singleton
    public SessionStore provideSessionStore(ConfigStore config, Logger2 userService) {
        return new SessionStore(config, userService);
    }
}
