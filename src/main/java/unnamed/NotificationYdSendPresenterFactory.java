/*
 * Dagger factory that builds a YdSendViewModel from three providers: a PhoneCallPresenter2, the
 * NotificationYdSendActivity and a RecyclerView.LayoutManager. get resolves every provider when it
 * is called, so each call builds a new view model. The static create and newInstance allow the
 * same construction without going through an instance.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationYdSendPresenterFactory implements Factory<YdSendViewModel> {
  public final Provider<PhoneCallPresenter2> repositoryProvider;

  public final Provider<NotificationYdSendActivity> activityProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public NotificationYdSendPresenterFactory(Provider<PhoneCallPresenter2> repositoryProvider,
      Provider<NotificationYdSendActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activityProvider = activityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public YdSendViewModel get() {
    // The layout manager provider is queried twice, once for each layout manager argument; whether
    // both are the same object depends on how that provider is bound.
    return newInstance(repositoryProvider.get(), activityProvider.get(), layoutManagerProvider.get(), layoutManagerProvider.get());
  }

  public static NotificationYdSendPresenterFactory create(
      Provider<PhoneCallPresenter2> repositoryProvider,
      Provider<NotificationYdSendActivity> activityProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new NotificationYdSendPresenterFactory(repositoryProvider, activityProvider, layoutManagerProvider);
  }

  /**
   * Plain constructor call; the caller supplies both layout managers directly.
   */
  public static YdSendViewModel newInstance(PhoneCallPresenter2 repository,
      NotificationYdSendActivity activity, RecyclerView.LayoutManager layoutManager1, RecyclerView.LayoutManager layoutManager2) {
    return new YdSendViewModel(repository, activity, layoutManager1, layoutManager2);
  }
}
