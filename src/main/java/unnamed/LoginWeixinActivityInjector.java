/*
 * Injects a LoginWeixinActivity: each injectMembers call pulls one value from each provider, first
 * setting the activity's android injector through the Dagger AppCompat helper, then assigning its
 * presenter field. The create factory and the constructor only store the providers; nothing is
 * fetched until injection.
 */
package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for the login activity. It fills in the android injector and the presenter
 * field.
 */
public final class LoginWeixinActivityInjector implements MembersInjector<LoginWeixinActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<LoginWeixinPresenter> loginWeixinPresenterProvider;

    public LoginWeixinActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<LoginWeixinPresenter> loginWeixinPresenterProvider) {
        this.androidInjector = androidInjector;
        this.loginWeixinPresenterProvider = loginWeixinPresenterProvider;
    }

    public static MembersInjector<LoginWeixinActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<LoginWeixinPresenter> loginWeixinPresenterProvider) {
        return new LoginWeixinActivityInjector(androidInjector, loginWeixinPresenterProvider);
    }

    /**
     * Sets the presenter field directly, so it can be used with an already obtained presenter
     * without going through a provider.
     */
    public static void injectHelper(LoginWeixinActivity instance, LoginWeixinPresenter loginWeixinPresenter) {
        instance.loginWeixinPresenter = loginWeixinPresenter;
    }

    @Override
    public void injectMembers(LoginWeixinActivity instance) {
        // get() runs on every call, so whether two activities share a presenter depends on the
        // provider's own scoping.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectHelper(instance, loginWeixinPresenterProvider.get());
    }
}
