/*
 * Dagger factory for PrestoreService that builds a new instance on every get(), pulling one value
 * from each of five providers; nothing is cached in this class.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PrestoreService> {
	public final Provider<PhoneCallDataStore> phoneCallControllerProvider;
	public final Provider<Logger2> loggerProvider;
	public final Provider<PhoneCallStore> phoneCallStoreProvider;
	public final Provider<Repository> repositoryProvider;
	public final Provider<PhoneSyncPresenter> phoneSyncPresenterProvider;

	/**
	 * Provider order must match PrestoreService's constructor parameters, since get() passes the
	 * values by position.
	 */
	public RepositoryFactory(Provider<PhoneCallDataStore> phoneCallControllerProvider, Provider<Logger2> loggerProvider, Provider<PhoneCallStore> phoneCallStoreProvider, Provider<Repository> repositoryProvider, Provider<PhoneSyncPresenter> phoneSyncPresenterProvider) {
		this.phoneCallControllerProvider = phoneCallControllerProvider;
		this.loggerProvider = loggerProvider;
		this.phoneCallStoreProvider = phoneCallStoreProvider;
		this.repositoryProvider = repositoryProvider;
		this.phoneSyncPresenterProvider = phoneSyncPresenterProvider;
	}

	@Override
	public PrestoreService get() {
		// Arguments are evaluated left to right, so the providers are asked in field order: data
		// store, logger, store, repository, presenter.
		return new PrestoreService(phoneCallControllerProvider.get(), loggerProvider.get(), phoneCallStoreProvider.get(), repositoryProvider.get(), phoneSyncPresenterProvider.get());
	}

	public static RepositoryFactory create(Provider<PhoneCallDataStore> phoneCallControllerProvider, Provider<Logger2> loggerProvider, Provider<PhoneCallStore> phoneCallStoreProvider, Provider<Repository> repositoryProvider, Provider<PhoneSyncPresenter> phoneSyncPresenterProvider) {
		return new RepositoryFactory(phoneCallControllerProvider, loggerProvider, phoneCallStoreProvider, repositoryProvider, phoneSyncPresenterProvider);
	}

	/**
	 * Builds the same service from ready instances, for callers holding values instead of
	 * providers; it makes the same constructor call as get().
	 */
	public static PrestoreService provideRepository(PhoneCallDataStore interactors, Logger2 l, PhoneCallStore dbBridge, Repository r, PhoneSyncPresenter p) {
		return new PrestoreService(interactors, l, dbBridge, r, p);
	}
}
