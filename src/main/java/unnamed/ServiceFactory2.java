/*
 * Dagger factory that builds a RecentSendCountViewModel from a PhoneSyncPresenter and a
 * PhoneCallDataStore. get() pulls from both providers and builds a new instance on every call,
 * with no caching. newInstance builds one from dependencies the caller already holds.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory2 implements Factory<RecentSendCountViewModel> {
    public final Provider<PhoneSyncPresenter> firstProvider;

    public final Provider<PhoneCallDataStore> secondProvider;

    public ServiceFactory2(Provider<PhoneSyncPresenter> firstProvider,
        Provider<PhoneCallDataStore> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ServiceFactory2 create(Provider<PhoneSyncPresenter> firstProvider,
        Provider<PhoneCallDataStore> secondProvider) {
        return new ServiceFactory2(firstProvider, secondProvider);
    }

    public static RecentSendCountViewModel newInstance(PhoneSyncPresenter presenter,
        PhoneCallDataStore callCenter) {
        return new RecentSendCountViewModel(presenter, callCenter);
    }

    @Override
    public RecentSendCountViewModel get() {
        // The first provider feeds the presenter argument and the second feeds the call store,
        // matching the constructor's parameter order.
        return new RecentSendCountViewModel(firstProvider.get(), secondProvider.get());
    }
}
