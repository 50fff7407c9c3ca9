package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationSuccessDetailV2Activity. The android injector is set first, then the presenter.
 */
public final class NotificationSuccessDetailV2ActivityInjector implements MembersInjector<NotificationSuccessDetailV2Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<NotificationSuccessDetailPresenter> presenterProvider;

    public NotificationSuccessDetailV2ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotificationSuccessDetailPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationSuccessDetailV2Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<NotificationSuccessDetailPresenter> presenterProvider) {
        return new NotificationSuccessDetailV2ActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationSuccessDetailV2Activity instance, NotificationSuccessDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationSuccessDetailV2Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
