/*
 * Dagger factory that produces a DeliveryPlaceApi. On each get call it resolves a NetworkClient
 * from its Provider and passes it to ProviderModule.provideDeliveryPlaceApi. The static
 * provideInstance makes that module call and rejects a null result, so get and direct callers
 * share one checked path.
 */
package unnamed;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesFactory implements Factory<DeliveryPlaceApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> provider;

    @Override
    public DeliveryPlaceApi get() {
        return provideInstance(this.module, this.provider.get());
    }

    public ProvidesFactory(ProviderModule module, Provider<NetworkClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidesFactory create(ProviderModule module, Provider<NetworkClient> provider) {
        return new ProvidesFactory(module, provider);
    }

    public static DeliveryPlaceApi provideInstance(ProviderModule module, NetworkClient provider) {
        // A null result from the module becomes a NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.provideDeliveryPlaceApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
