package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PreferenceApi that ProviderModule makes from the NetworkClient.
 */
public final class PreferenceApiFactory implements Factory<PreferenceApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> clientProvider;

    public PreferenceApiFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static PreferenceApiFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new PreferenceApiFactory(module, clientProvider);
    }

    public static PreferenceApi providePreferenceApi(ProviderModule module, NetworkClient client) {
        return Preconditions.checkNotNull(module.providePreferenceApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreferenceApi get() {
        return providePreferenceApi(module, clientProvider.get());
    }
}
