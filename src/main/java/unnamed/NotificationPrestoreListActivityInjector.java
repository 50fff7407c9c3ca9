package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a NotificationPrestoreListActivity. The android injector is set first, then the presenter.
 */
public final class NotificationPrestoreListActivityInjector implements MembersInjector<NotificationPrestoreListActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<PrestoreListPresenter> presenterProvider;

    public NotificationPrestoreListActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreListPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationPrestoreListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<PrestoreListPresenter> presenterProvider) {
        return new NotificationPrestoreListActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(NotificationPrestoreListActivity instance, PrestoreListPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(NotificationPrestoreListActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
