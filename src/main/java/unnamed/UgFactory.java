/*
 * Dagger factory that builds a new AddressPresenter on every get call from five providers: address
 * repository, phone-call data store, logger, API service and base context. get resolves each
 * provider in constructor order and hands the values to newInstance, which calls the
 * AddressPresenter constructor. create is the static way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UgFactory implements Factory<AddressPresenter> {
    /**
     * Each provider is resolved on every get call, so any scoping lies in the provider itself.
     */
    public final Provider<AddressRepository> addressServiceProvider;

    public final Provider<PhoneCallDataStore> phoneCallControllerProvider;

    public final Provider<Logger2> loggerProvider;

    public final Provider<ApiService3> apiServiceProvider;

    public final Provider<BaseContext> baseContextProvider;

    public UgFactory(Provider<AddressRepository> addressServiceProvider, Provider<PhoneCallDataStore> phoneCallControllerProvider, Provider<Logger2> loggerProvider, Provider<ApiService3> apiServiceProvider, Provider<BaseContext> baseContextProvider) {
        this.addressServiceProvider = addressServiceProvider;
        this.phoneCallControllerProvider = phoneCallControllerProvider;
        this.loggerProvider = loggerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.baseContextProvider = baseContextProvider;
    }

    @Override
    public AddressPresenter get() {
        return newInstance(addressServiceProvider.get(), phoneCallControllerProvider.get(), loggerProvider.get(), apiServiceProvider.get(), baseContextProvider.get());
    }

    public static UgFactory create(Provider<AddressRepository> addressServiceProvider, Provider<PhoneCallDataStore> phoneCallControllerProvider, Provider<Logger2> loggerProvider, Provider<ApiService3> apiServiceProvider, Provider<BaseContext> baseContextProvider) {
        return new UgFactory(addressServiceProvider, phoneCallControllerProvider, loggerProvider, apiServiceProvider, baseContextProvider);
    }

    /**
     * Takes the five values directly, so a presenter can be built without any provider.
     */
    public static AddressPresenter newInstance(AddressRepository addressService, PhoneCallDataStore phoneCallController, Logger2 logger, ApiService3 apiService, BaseContext baseContext) {
        return new AddressPresenter(addressService, phoneCallController, logger, apiService, baseContext);
    }
}
