package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NetworkClient of RetrofitModule.
 */
public final class RetrofitClientFactory implements Factory<NetworkClient> {
    public final RetrofitModule module;
    public final Provider<SessionStore> sessionStoreProvider;

    public RetrofitClientFactory(RetrofitModule module, Provider<SessionStore> sessionStoreProvider) {
        this.module = module;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static RetrofitClientFactory create(RetrofitModule module, Provider<SessionStore> sessionStoreProvider) {
        return new RetrofitClientFactory(module, sessionStoreProvider);
    }

    public static NetworkClient provideNetworkClient(RetrofitModule module, SessionStore sessionStore) {
        return Preconditions.checkNotNull(module.provideNetworkClient(sessionStore), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetworkClient get() {
        return provideNetworkClient(module, sessionStoreProvider.get());
    }
}
