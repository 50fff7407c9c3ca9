package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationSendActivity. The android injector is set first, then the presenter.
 */
public final class NotificationSendActivityInjector implements MembersInjector<NotificationSendActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SendPhoneCallViewModel> presenterProvider;

    public NotificationSendActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendPhoneCallViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationSendActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendPhoneCallViewModel> presenterProvider) {
        return new NotificationSendActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationSendActivity instance, SendPhoneCallViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationSendActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
