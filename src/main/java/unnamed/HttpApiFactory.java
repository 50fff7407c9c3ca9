package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccountApi that ProviderModule makes from the NetworkClient.
 */
public final class HttpApiFactory implements Factory<AccountApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> clientProvider;

    public HttpApiFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static HttpApiFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new HttpApiFactory(module, clientProvider);
    }

    public static AccountApi provideAccountApi(ProviderModule module, NetworkClient client) {
        return Preconditions.checkNotNull(module.provideAccountApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AccountApi get() {
        return provideAccountApi(module, clientProvider.get());
    }
}
