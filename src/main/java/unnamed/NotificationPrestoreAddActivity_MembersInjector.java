package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills both fragment injectors and the presenter field of an activity
 * that the system creates, not Dagger.
 */
public final class NotificationPrestoreAddActivity_MembersInjector implements MembersInjector<NotificationPrestoreAddActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
  /**
   * Providers are resolved in injectMembers, not here, so each injection asks for its own
   * instances.
   */
  public final Provider<PrestoreAddViewModel> presenter;

  public NotificationPrestoreAddActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<PrestoreAddViewModel> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.presenter = presenter;
  }

  public static MembersInjector<NotificationPrestoreAddActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<PrestoreAddViewModel> presenter) {
    return new NotificationPrestoreAddActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector, presenter);
  }
 
  /**
   * Writes the field directly, with no null check on presenter.
   */
  public static void injectPresenter(NotificationPrestoreAddActivity instance, PrestoreAddViewModel presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(NotificationPrestoreAddActivity instance) {
    // The fragment injectors are set before the presenter is injected.
    ActivityInjectionUtil.injectSupportFragmentInjector(instance, fragmentInjector.get());
    ActivityInjectionUtil.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectPresenter(instance, presenter.get());
  }
}
