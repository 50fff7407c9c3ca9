package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SessionApi that ProviderModule makes from the NetworkClient.
 */
public final class SessionApiFactory implements Factory<SessionApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> clientProvider;

    public SessionApiFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static SessionApiFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new SessionApiFactory(module, clientProvider);
    }

    public static SessionApi provideSessionApi(ProviderModule module, NetworkClient client) {
        return Preconditions.checkNotNull(module.provideSessionApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionApi get() {
        return provideSessionApi(module, clientProvider.get());
    }
}
