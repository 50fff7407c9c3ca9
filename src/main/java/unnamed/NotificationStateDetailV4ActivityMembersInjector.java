/*
 * Dagger members injector for NotificationStateDetailV4Activity. create wraps two providers, and
 * injectMembers takes a value from each at injection time. It first sets the Android injector
 * through the DaggerAppCompatActivity helper, then the presenter field. injectViewModelFactory is
 * static, so the presenter can also be set without an injector instance.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NotificationStateDetailV4ActivityMembersInjector implements MembersInjector<NotificationStateDetailV4Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<NotifyStateDetailViewModel> presenterProvider;

    public NotificationStateDetailV4ActivityMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotifyStateDetailViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationStateDetailV4Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<NotifyStateDetailViewModel> presenterProvider) {
        return new NotificationStateDetailV4ActivityMembersInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModelFactory(NotificationStateDetailV4Activity instance, NotifyStateDetailViewModel presenter) {
        // The value written is the NotifyStateDetailViewModel, stored in the activity's presenter
        // field.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationStateDetailV4Activity instance) {
        // The Android injector is set before the presenter. get() is called on each provider for
        // every injectMembers call, so whether instances are shared depends on the providers.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, presenterProvider.get());
    }
}
