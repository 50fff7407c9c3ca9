package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PhoneApi that ProviderModule makes from the NetworkClient.
 */
public final class EventApiFactory implements Factory<PhoneApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> clientProvider;

    public EventApiFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static EventApiFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new EventApiFactory(module, clientProvider);
    }

    public static PhoneApi providePhoneApi(ProviderModule module, NetworkClient client) {
        return Preconditions.checkNotNull(module.providePhoneApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneApi get() {
        return providePhoneApi(module, clientProvider.get());
    }
}
