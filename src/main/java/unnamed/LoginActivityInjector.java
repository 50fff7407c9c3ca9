package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a LoginActivity. The android injector is set first, then the presenter.
 */
public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<LoginViewModel> presenterProvider;

    public LoginActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<LoginViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<LoginViewModel> presenterProvider) {
        return new LoginActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(LoginActivity instance, LoginViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
