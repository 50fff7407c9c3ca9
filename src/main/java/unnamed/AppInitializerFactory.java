/*
 * Builds AppInitializer objects for Dagger. The six providers given to the constructor are kept in
 * fields. Each get() call asks every provider for a value and passes the values to the
 * AppInitializer constructor in a fixed order. create() is a static shorthand for the constructor,
 * and newInstance() builds an AppInitializer from values already in hand without touching the
 * providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field names do not match the types they provide, so use the declared generic types as the
 * guide when wiring or reordering arguments.
 */
public final class AppInitializerFactory implements Factory<AppInitializer> {
    public final Provider<ApiService3> apiServiceProvider;

    public final Provider<ApiRepository> preferenceProvider;

    public final Provider<Logger2> logProvider;

    public final Provider<PhoneCallDataStore> databaseProvider;

    public final Provider<PhoneSyncPresenter> analyticsProvider;

    public final Provider<AddressRepository> clockProvider;

    public AppInitializerFactory(Provider<ApiService3> provider, Provider<ApiRepository> provider2, Provider<Logger2> provider3, Provider<PhoneCallDataStore> provider4, Provider<PhoneSyncPresenter> provider5, Provider<AddressRepository> provider6) {
        this.apiServiceProvider = provider;
        this.preferenceProvider = provider2;
        this.logProvider = provider3;
        this.databaseProvider = provider4;
        this.analyticsProvider = provider5;
        this.clockProvider = provider6;
    }

    public static AppInitializerFactory create(Provider<ApiService3> provider, Provider<ApiRepository> provider2, Provider<Logger2> provider3, Provider<PhoneCallDataStore> provider4, Provider<PhoneSyncPresenter> provider5, Provider<AddressRepository> provider6) {
        return new AppInitializerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static AppInitializer newInstance(ApiService3 apiService, ApiRepository preference, Logger2 log, PhoneCallDataStore database, PhoneSyncPresenter analytics, AddressRepository clock) {
        return new AppInitializer(apiService, preference, log, database, analytics, clock);
    }

    @Override
    public AppInitializer get() {
        // Providers are called left to right in the order of the AppInitializer constructor's
        // parameters, so both lists must stay aligned.
        return new AppInitializer(this.apiServiceProvider.get(), this.preferenceProvider.get(), this.logProvider.get(), this.databaseProvider.get(), this.analyticsProvider.get(), this.clockProvider.get());
    }
}
