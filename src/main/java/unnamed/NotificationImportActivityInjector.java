package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationImportActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationImportActivity. The android injector is set first, then the presenter.
 */
public final class NotificationImportActivityInjector implements MembersInjector<NotificationImportActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ImportNotificationViewModel> presenterProvider;

    public NotificationImportActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ImportNotificationViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationImportActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ImportNotificationViewModel> presenterProvider) {
        return new NotificationImportActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationImportActivity instance, ImportNotificationViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationImportActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
