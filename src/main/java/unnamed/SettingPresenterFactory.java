/*
 * Dagger factory for SettingPresenter. It keeps six providers, and each get call takes one value
 * from each provider in a fixed order and passes them to newInstance. create builds the factory,
 * and newInstance builds a presenter directly from ready-made values.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
	/**
	 * Field names do not follow the types they hold; each field is simply paired with the
	 * constructor parameter in the same position, and get passes them on in that order.
	 */
	public final Provider<ApiRepository> prefsProvider;
	public final Provider<Logger2> userProvider;
	public final Provider<ApiService3> eventProvider;
	public final Provider<LoginApi> apiProvider;
	public final Provider<Repository> cacheProvider;
	public final Provider<PhoneCallDataStore> configProvider;

	public SettingPresenterFactory(Provider<ApiRepository> provider, Provider<Logger2> provider2, Provider<ApiService3> provider3, Provider<LoginApi> provider4, Provider<Repository> provider5, Provider<PhoneCallDataStore> provider6) {
		this.prefsProvider = provider;
		this.userProvider = provider2;
		this.eventProvider = provider3;
		this.apiProvider = provider4;
		this.cacheProvider = provider5;
		this.configProvider = provider6;
	}

	@Override
	public SettingPresenter get() {
		// Every call asks each provider again, so whether two presenters share dependencies
		// depends on how those providers are scoped.
		return newInstance(this.prefsProvider.get(), this.userProvider.get(), this.eventProvider.get(), this.apiProvider.get(), this.cacheProvider.get(), this.configProvider.get());
	}

	public static SettingPresenterFactory create(Provider<ApiRepository> provider, Provider<Logger2> provider2, Provider<ApiService3> provider3, Provider<LoginApi> provider4, Provider<Repository> provider5, Provider<PhoneCallDataStore> provider6) {
		return new SettingPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
	}

	/**
	 * Parameter order must match the SettingPresenter constructor; this path skips the providers
	 * entirely.
	 */
	public static SettingPresenter newInstance(ApiRepository apiRepository, Logger2 logger2, ApiService3 apiService, LoginApi loginApi, Repository cacheRepository, PhoneCallDataStore repository4) {
		return new SettingPresenter(apiRepository, logger2, apiService, loginApi, cacheRepository, repository4);
	}
}
