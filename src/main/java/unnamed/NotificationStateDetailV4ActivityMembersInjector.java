package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects fields into NotificationStateDetailV4Activity from three providers. Each injectMembers
 * call asks each provider again.
 */
public final class NotificationStateDetailV4ActivityMembersInjector implements MembersInjector<NotificationStateDetailV4Activity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  public final Provider<NotifyStateDetailViewModel> viewModelFactory;

  public NotificationStateDetailV4ActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<NotifyStateDetailViewModel> viewModelFactory) {
    this.supportFragmentInjector = supportFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<NotificationStateDetailV4Activity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<NotifyStateDetailViewModel> viewModelFactory) {
    return new NotificationStateDetailV4ActivityMembersInjector(
        supportFragmentInjector, frameworkFragmentInjector, viewModelFactory);
  }

  @Override
  public void injectMembers(NotificationStateDetailV4Activity instance) {
    // The order is support fragments, then framework fragments, then the presenter. Whether each
    // get() returns a new or a shared instance depends on how that provider is bound.
    ActivityInjectionUtil.injectSupportFragments(instance, supportFragmentInjector.get());
    ActivityInjectionUtil.injectFrameworkFragments(instance, frameworkFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Stores the supplied value in the activity's presenter field. This method is static, so it can
   * be called without an injector instance.
   */
  public static void injectViewModelFactory(NotificationStateDetailV4Activity instance,
      NotifyStateDetailViewModel viewModelFactory) {
    instance.presenter = viewModelFactory;
  }
}
