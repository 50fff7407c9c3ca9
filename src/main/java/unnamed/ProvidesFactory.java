package unnamed;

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
        return Preconditions2.checkNotNull(module.provideDeliveryPlaceApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
