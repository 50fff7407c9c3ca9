/*
 * Dagger members injector that fills PushService's presenter field from a provider of
 * UploadPresenter.
 */
package unnamed;

import com.alvilix.app.service.PushService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushServiceInjector implements MembersInjector<PushService> {
    public final Provider<UploadPresenter> serviceProvider;

    public PushServiceInjector(Provider<UploadPresenter> provider) {
        this.serviceProvider = provider;
    }

    public static MembersInjector<PushService> create(Provider<UploadPresenter> provider) {
        return new PushServiceInjector(provider);
    }

    public static void injectSession(PushService pushService, UploadPresenter pushServicePresenter) {
        pushService.presenter = pushServicePresenter;
    }

    @Override
    public void injectMembers(PushService pushService) {
        // provider.get() is called on each injection, so whether instances are shared depends on
        // the provider's scope.
        injectSession(pushService, serviceProvider.get());
    }
}
