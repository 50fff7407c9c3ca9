package unnamed;

import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a RecentSendCountActivity. The android injector is set first, then the presenter.
 */
public final class RecentSendCountActivityInjector implements MembersInjector<RecentSendCountActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<RecentSendCountPresenter> presenterProvider;

    public RecentSendCountActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<RecentSendCountPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecentSendCountActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<RecentSendCountPresenter> presenterProvider) {
        return new RecentSendCountActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(RecentSendCountActivity instance, RecentSendCountPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(RecentSendCountActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
