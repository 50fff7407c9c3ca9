package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call takes a fresh value from every provider. The two fragment injectors are
 * set before the factory.
 */
public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserInfoEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call. The providers are stored, not invoked, until injection.
   */
  public static MembersInjector<UserInfoEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserInfoEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    ActivityInjectionUtil.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    ActivityInjectionUtil.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserInfoEditActivity instance,
      ViewModelFactory viewModelFactory) {
    // The ViewModelFactory is stored in the activity's presenter field.
    instance.presenter = viewModelFactory;
  }
}
