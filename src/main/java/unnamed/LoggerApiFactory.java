package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LoggerApi that ProviderModule makes from the NetworkClient.
 */
public final class LoggerApiFactory implements Factory<LoggerApi> {
    public final ProviderModule module;
    public final Provider<NetworkClient> clientProvider;

    public LoggerApiFactory(ProviderModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    public static LoggerApiFactory create(ProviderModule module, Provider<NetworkClient> clientProvider) {
        return new LoggerApiFactory(module, clientProvider);
    }

    public static LoggerApi provideLoggerApi(ProviderModule module, NetworkClient client) {
        return Preconditions.checkNotNull(module.provideLoggerApi(client), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoggerApi get() {
        return provideLoggerApi(module, clientProvider.get());
    }
}
