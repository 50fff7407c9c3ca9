package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the two fragment injectors and dependency into a NotificationSuccessListV2Activity.
 */
public final class NotificationSuccessListV2Activity_MembersInjector
    implements y03<NotificationSuccessListV2Activity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public final Provider<ActivityDependency> dependencyProvider;

  public NotificationSuccessListV2Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ActivityDependency> dependencyProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static y03<NotificationSuccessListV2Activity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ActivityDependency> dependencyProvider) {
    return new NotificationSuccessListV2Activity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, dependencyProvider);
  }

  @Override
  public void injectMembers(NotificationSuccessListV2Activity instance) {
    // Each Provider is read once per injectMembers call, so every activity instance gets the value
    // the provider yields at that moment.
    pp0.d(instance, supportFragmentInjectorProvider.get());
    pp0.b(instance, frameworkFragmentInjectorProvider.get());
    injectDependency(instance, dependencyProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it writes the field directly,
   * with no null check on dependency.
   */
  public static void injectDependency(NotificationSuccessListV2Activity instance,
      ActivityDependency dependency) {
    instance.dependency = dependency;
  }
}
