package unnamed;

import com.alvilix.app.presenter.service.PushProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a PushProvider. Sets the databaseWorker only; a provider has no android injector field.
 */
public final class PushProviderInjector implements MembersInjector<PushProvider> {
    public final Provider<PhoneCallDataStore> databaseWorkerProvider;

    public PushProviderInjector(Provider<PhoneCallDataStore> databaseWorkerProvider) {
        this.databaseWorkerProvider = databaseWorkerProvider;
    }

    public static MembersInjector<PushProvider> create(Provider<PhoneCallDataStore> databaseWorkerProvider) {
        return new PushProviderInjector(databaseWorkerProvider);
    }

    public static void injectSharedPrefsRepository(PushProvider instance, PhoneCallDataStore databaseWorker) {
        instance.databaseWorker = databaseWorker;
    }

    @Override
    public void injectMembers(PushProvider instance) {
        injectSharedPrefsRepository(instance, databaseWorkerProvider.get());
    }
}
