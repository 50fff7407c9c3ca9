package unnamed;

import javax.inject.Provider;

public final class DependencyFactory implements p81<ApiService> {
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
        return Preconditions2.checkNotNull(userModule.provideApiService(userApiData), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        return provideData(module, dataProvider.get());
    }
}
