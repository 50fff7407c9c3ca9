package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for the login activity. It fills in both fragment injectors and the presenter
 * field.
 */
public final class LoginWeixinActivityInjector implements MembersInjector<LoginWeixinActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<LoginWeixinPresenter> helperProvider;

  public LoginWeixinActivityInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginWeixinPresenter> helperProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<LoginWeixinActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginWeixinPresenter> helperProvider) {
    return new LoginWeixinActivityInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, helperProvider);
  }

  @Override
  public void injectMembers(LoginWeixinActivity instance) {
    // Each provider's get() is called on every injectMembers call. Whether the activity gets a
    // fresh or shared instance depends on that provider's scope.
    ActivityInjectionUtil.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    ActivityInjectionUtil.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectHelper(instance, helperProvider.get());
  }

  /**
   * Assigns the field directly from this package, so presenter must stay accessible here and not
   * be made private.
   */
  public static void injectHelper(LoginWeixinActivity instance, LoginWeixinPresenter helper) {
    instance.presenter = helper;
  }
}
