package unnamed;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the HTTP API interfaces, each made by the NetworkClient.
 */
@Module
public class ProviderModule {
    @Provides
    @Singleton
    public ApiService provideApiService(NetworkClient client) {
        return client.create(ApiService.class);
    }

    @Provides
    @Singleton
    public CompanyApi provideCompanyApi(NetworkClient client) {
        return client.create(CompanyApi.class);
    }

    @Provides
    @Singleton
    public DeliveryPlaceApi provideDeliveryPlaceApi(NetworkClient client) {
        return client.create(DeliveryPlaceApi.class);
    }

    @Provides
    @Singleton
    public AccountApi provideAccountApi(NetworkClient client) {
        return client.create(AccountApi.class);
    }

    @Provides
    @Singleton
    public PhoneApi providePhoneApi(NetworkClient client) {
        return client.create(PhoneApi.class);
    }

    @Provides
    @Singleton
    public SessionApi provideSessionApi(NetworkClient client) {
        return client.create(SessionApi.class);
    }

    @Provides
    @Singleton
    public PreferenceApi providePreferenceApi(NetworkClient client) {
        return client.create(PreferenceApi.class);
    }

    @Provides
    @Singleton
    public LoggerApi provideLoggerApi(NetworkClient client) {
        return client.create(LoggerApi.class);
    }
}
