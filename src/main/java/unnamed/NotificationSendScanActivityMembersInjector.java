package unnamed;

import androidx.fragment.app.Fragment;

import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the presenter and both fragment injectors on the activity. Each provider's get() is called
 * once per injectMembers call.
 */
public final class NotificationSendScanActivityMembersInjector
  implements MembersInjector<NotificationSendScanActivity>
{
  public final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  public final Provider<NotificationSendScanPresenter> presenterProvider;
  public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  
  public NotificationSendScanActivityMembersInjector(Provider<NotificationSendScanPresenter> paramProvider, Provider<DispatchingAndroidInjector<Fragment>> paramProvider1, Provider<DispatchingAndroidInjector<android.app.Fragment>> paramProvider2)
  {
    this.presenterProvider = paramProvider;
    this.supportFragmentInjectorProvider = paramProvider1;
    this.frameworkFragmentInjectorProvider = paramProvider2;
  }
  
  public static MembersInjector<NotificationSendScanActivity> create(Provider<NotificationSendScanPresenter> paramProvider, Provider<DispatchingAndroidInjector<Fragment>> paramProvider1, Provider<DispatchingAndroidInjector<android.app.Fragment>> paramProvider2)
  {
    return new NotificationSendScanActivityMembersInjector(paramProvider, paramProvider1, paramProvider2);
  }
  
  /**
   * These static setters write the activity fields directly, so those fields must stay visible
   * from this package.
   */
  public static void injectFrameworkFragmentInjector(NotificationSendScanActivity paramNotificationSendScanActivity, DispatchingAndroidInjector<android.app.Fragment> paramDispatchingAndroidInjector)
  {
    paramNotificationSendScanActivity.frameworkFragmentInjector = paramDispatchingAndroidInjector;
  }
  
  public static void injectPresenter(NotificationSendScanActivity paramNotificationSendScanActivity, NotificationSendScanPresenter paramNotificationSendScanPresenter)
  {
    paramNotificationSendScanActivity.presenter = paramNotificationSendScanPresenter;
  }
  
  public static void injectSupportFragmentInjector(NotificationSendScanActivity paramNotificationSendScanActivity, DispatchingAndroidInjector<Fragment> paramDispatchingAndroidInjector)
  {
    // The support-library injector goes into the field named fragmentInjector.
    paramNotificationSendScanActivity.fragmentInjector = paramDispatchingAndroidInjector;
  }
  
  @Override
  public void injectMembers(NotificationSendScanActivity paramNotificationSendScanActivity)
  {
    // The order is presenter, then support injector, then framework injector.
    injectPresenter(paramNotificationSendScanActivity, this.presenterProvider.get());
    injectSupportFragmentInjector(paramNotificationSendScanActivity, this.supportFragmentInjectorProvider.get());
    injectFrameworkFragmentInjector(paramNotificationSendScanActivity, this.frameworkFragmentInjectorProvider.get());
  }
}
