package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the one BaseContext of the application.
 */
@Module
public class UserStoreModule {
    @Provides
    @Singleton
    public BaseContext provideUserStore() {
        return new BaseContext();
    }
}
