package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a UserValidateInfoActivity. The android injector is set first, then the presenter.
 */
public final class UserValidateInfoActivityInjector implements MembersInjector<UserValidateInfoActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<CancelRealNameAuthPresenter> presenterProvider;

    public UserValidateInfoActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CancelRealNameAuthPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserValidateInfoActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CancelRealNameAuthPresenter> presenterProvider) {
        return new UserValidateInfoActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(UserValidateInfoActivity instance, CancelRealNameAuthPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(UserValidateInfoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
