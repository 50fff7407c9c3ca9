package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotificationPrestoreSendActivity_MembersInjector
    implements MembersInjector<NotificationPrestoreSendActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
  public final Provider<PrestoreSendPresenter> dependency;

  public NotificationPrestoreSendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<PrestoreSendPresenter> dependency) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.dependency = dependency;
  }

  public static MembersInjector<NotificationPrestoreSendActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<PrestoreSendPresenter> dependency) {
    return new NotificationPrestoreSendActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector, dependency);
  }

  @Override
  public void injectMembers(NotificationPrestoreSendActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether instances are
    // shared between activities.
    ActivityInjectionUtil.injectFragmentInjector(instance, fragmentInjector.get());
    ActivityInjectionUtil.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectDependency(instance, dependency.get());
  }

  /**
   * Assigns the field directly from another package, so sendPresenter must stay public and
   * non-final.
   */
  public static void injectDependency(NotificationPrestoreSendActivity instance,
      PrestoreSendPresenter dependency) {
    instance.sendPresenter = dependency;
  }
}
