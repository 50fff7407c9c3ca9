/*
 * Dagger members injector that fills a NotificationPrestoreSendActivity's injected fields from two
 * providers. create only wraps the providers. injectMembers pulls a value from each provider at
 * injection time, sets the Android injector through the DaggerAppCompatActivity helper and then
 * sets the presenter through injectDependency. The static injectDependency lets other generated
 * code set the presenter directly, without a provider.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationPrestoreSendActivity.
 */
public final class NotificationPrestoreSendActivity_MembersInjector implements MembersInjector<NotificationPrestoreSendActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<PrestoreSendPresenter> sendPresenterProvider;

    public NotificationPrestoreSendActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreSendPresenter> sendPresenterProvider) {
        this.androidInjector = androidInjector;
        this.sendPresenterProvider = sendPresenterProvider;
    }

    public static MembersInjector<NotificationPrestoreSendActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<PrestoreSendPresenter> sendPresenterProvider) {
        return new NotificationPrestoreSendActivity_MembersInjector(androidInjector, sendPresenterProvider);
    }

    public static void injectDependency(NotificationPrestoreSendActivity instance, PrestoreSendPresenter sendPresenter) {
        instance.sendPresenter = sendPresenter;
    }

    @Override
    public void injectMembers(NotificationPrestoreSendActivity instance) {
        // The Android injector is set before the presenter. get() is called on every injection, so
        // the provider's scope decides whether activities share one presenter.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectDependency(instance, sendPresenterProvider.get());
    }
}
