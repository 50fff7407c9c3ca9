/*
 * Dagger factory for SendPhoneCallViewModel. get asks the providers for values at call time, so
 * each call builds a new view model from whatever instances the providers return then. create
 * wraps a set of providers in a factory, and newInstance builds the view model straight from
 * values already in hand.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSendPresenterFactory implements Factory<SendPhoneCallViewModel> {
  /**
   * Providers are stored instead of their values, so resolving them waits until get is called.
   */
  public final Provider<PhoneCallPresenter2> presenterProvider;

  public final Provider<NotificationSendActivity> activityProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<Logger2> repositoryProvider;

  public NotificationSendPresenterFactory(
      Provider<PhoneCallPresenter2> presenterProvider,
      Provider<NotificationSendActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<Logger2> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPhoneCallViewModel get() {
    // Arguments follow the constructor order: presenter, activity, two layout managers, then
    // logger. newInstance uses the same order.
    return new SendPhoneCallViewModel(
        presenterProvider.get(),
        activityProvider.get(),
        layoutManagerProvider.get(),
        layoutManagerProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers.
   */
  public static NotificationSendPresenterFactory create(
      Provider<PhoneCallPresenter2> presenterProvider,
      Provider<NotificationSendActivity> activityProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<Logger2> repositoryProvider) {
    return new NotificationSendPresenterFactory(
        presenterProvider, activityProvider, layoutManagerProvider, repositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller passes each dependency already resolved, in
   * constructor order.
   */
  public static SendPhoneCallViewModel newInstance(PhoneCallPresenter2 presenter, NotificationSendActivity activity, RecyclerView.LayoutManager subLayoutManager, RecyclerView.LayoutManager layoutManager, Logger2 logger) {
    return new SendPhoneCallViewModel(presenter, activity, subLayoutManager, layoutManager, logger);
  }
}
