package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a UserValidateActivity. The android injector is set first, then the presenter.
 */
public final class UserValidateActivityInjector implements MembersInjector<UserValidateActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<UserValidateViewModel> presenterProvider;

    public UserValidateActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<UserValidateViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserValidateActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<UserValidateViewModel> presenterProvider) {
        return new UserValidateActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(UserValidateActivity instance, UserValidateViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(UserValidateActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
