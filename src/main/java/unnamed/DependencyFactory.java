/*
 * Dagger factory that builds an ApiService on demand: each get() pulls a fresh NetworkClient from
 * dataProvider and hands it to module.provideApiService through provideData. Nothing is cached
 * here, so every call reaches the module again.
 */
package unnamed;

import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<ApiService> {
    public final Provider<NetworkClient> dataProvider;
    public final ProviderModule module;

    public DependencyFactory(ProviderModule userModule, Provider<NetworkClient> userDataProvider) {
        this.module = userModule;
        this.dataProvider = userDataProvider;
    }

    public static DependencyFactory create(ProviderModule userModule, Provider<NetworkClient> userDataProvider) {
        return new DependencyFactory(userModule, userDataProvider);
    }

    public static ApiService provideData(ProviderModule userModule, NetworkClient userApiData) {
        // A null result from the module throws NullPointerException with this message instead of
        // reaching injection sites.
        return Preconditions.checkNotNull(userModule.provideApiService(userApiData), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provideData(module, dataProvider.get());
    }
}
