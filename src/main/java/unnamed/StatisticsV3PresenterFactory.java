/*
 * Dagger factory for WalletLogViewModel. On every call, get() asks the activity, presenter and
 * layout-manager providers for a value and passes the values to newInstance, so each call builds a
 * new view model. The static create and newInstance methods let callers build the factory, or the
 * view model, directly.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsV3PresenterFactory implements Factory<WalletLogViewModel> {

  public final Provider<StatisticsV3Activity> activityProvider;

  public final Provider<WalletLogPresenter> presenterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public StatisticsV3PresenterFactory(
      Provider<StatisticsV3Activity> activityProvider,
      Provider<WalletLogPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static StatisticsV3PresenterFactory create(
      Provider<StatisticsV3Activity> activityProvider,
      Provider<WalletLogPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new StatisticsV3PresenterFactory(
        activityProvider, presenterProvider, layoutManagerProvider);
  }

  public static WalletLogViewModel newInstance(
      StatisticsV3Activity activity, WalletLogPresenter presenter, RecyclerView.LayoutManager layoutManager) {
    return new WalletLogViewModel(activity, presenter, layoutManager);
  }

  @Override
  public WalletLogViewModel get() {
    // Providers are read in the order activity, presenter, layout manager, which matches the
    // WalletLogViewModel constructor.
    return newInstance(
        activityProvider.get(), presenterProvider.get(), layoutManagerProvider.get());
  }
}
