package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationYdSendActivity. The android injector is set first, then the presenter.
 */
public final class NotificationYdSendActivityInjector implements MembersInjector<NotificationYdSendActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<YdSendViewModel> presenterProvider;

    public NotificationYdSendActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<YdSendViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationYdSendActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<YdSendViewModel> presenterProvider) {
        return new NotificationYdSendActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationYdSendActivity instance, YdSendViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationYdSendActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
