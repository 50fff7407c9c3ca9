package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the NetworkClient that every API interface is made by.
 */
@Module
public class RetrofitModule {
    @Provides
    @Singleton
    public NetworkClient provideNetworkClient(SessionStore sessionStore) {
        return new NetworkClient(sessionStore);
    }
}
