/*
 * Dagger factory that makes a CompanyApi on each get call, passing a NetworkClient from
 * clientProvider to the module's provideCompanyApi. provideService rejects a null result with a
 * NullPointerException carrying the message shown.
 */
package unnamed;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<CompanyApi> {
    public final ProviderModule module;

    public final Provider<NetworkClient> clientProvider;

    public ModuleProviderFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public CompanyApi get() {
        // The client is fetched on every call; whether it is shared depends on that provider's
        // scope.
        return provideService(module, clientProvider.get());
    }

    public static ModuleProviderFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new ModuleProviderFactory(module, clientProvider);
    }

    public static CompanyApi provideService(ProviderModule instance, NetworkClient client) {
        return Preconditions.checkNotNull(instance.provideCompanyApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
