package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationPrestoreRcvActivity. The android injector is set first, then the presenter.
 */
public final class NotificationPrestoreRcvActivityInjector implements MembersInjector<NotificationPrestoreRcvActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<PrestoreRecoverPresenter> presenterProvider;

    public NotificationPrestoreRcvActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreRecoverPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationPrestoreRcvActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreRecoverPresenter> presenterProvider) {
        return new NotificationPrestoreRcvActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationPrestoreRcvActivity instance, PrestoreRecoverPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationPrestoreRcvActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
