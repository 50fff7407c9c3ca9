/*
 * Dagger members injector for UserInfoEditActivity. Each injectMembers call asks both providers
 * for a value, sets the Android injector through the DaggerAppCompatActivity injector and then
 * assigns the presenter field. create and the static injectViewModelFactory let generated
 * components build the injector or set the presenter directly.
 */
package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<AccountViewModel> presenterProvider;

    public UserInfoEditActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AccountViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoEditActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector,
            Provider<AccountViewModel> presenterProvider) {
        return new UserInfoEditActivity_MembersInjector(androidInjector, presenterProvider);
    }

    /**
     * In spite of its name, this assigns the activity's presenter field.
     */
    public static void injectViewModelFactory(UserInfoEditActivity instance, AccountViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(UserInfoEditActivity instance) {
        // The base activity's injector is set before the activity's own field, in the same order
        // as the class hierarchy.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModelFactory(instance, presenterProvider.get());
    }
}
