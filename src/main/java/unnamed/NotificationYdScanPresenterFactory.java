/*
 * Dagger factory for ScanSendViewModel. On every call, get() asks the model, activity and
 * layout-manager providers for a value and passes the values to newInstance, so each call builds a
 * new view model. The static create and newInstance methods let callers build the factory, or the
 * view model, directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationYdScanPresenterFactory implements Factory<ScanSendViewModel> {

  public final Provider<ScanSendModel> csProvider;

  public final Provider<NotificationYdScanActivity> activityProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public NotificationYdScanPresenterFactory(
      Provider<ScanSendModel> csProvider,
      Provider<NotificationYdScanActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.csProvider = csProvider;
    this.activityProvider = activityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static NotificationYdScanPresenterFactory create(
      Provider<ScanSendModel> csProvider,
      Provider<NotificationYdScanActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new NotificationYdScanPresenterFactory(
        csProvider, activityProvider, layoutManagerProvider);
  }

  public static ScanSendViewModel newInstance(
      ScanSendModel cs, NotificationYdScanActivity activity, RecyclerView.LayoutManager layoutManager) {
    return new ScanSendViewModel(cs, activity, layoutManager);
  }

  @Override
  public ScanSendViewModel get() {
    // Providers are read in the order cs, activity, layout manager, which matches the
    // ScanSendViewModel constructor.
    return newInstance(csProvider.get(), activityProvider.get(), layoutManagerProvider.get());
  }
}
