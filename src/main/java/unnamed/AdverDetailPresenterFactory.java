/*
 * Dagger factory that builds an AdvertWebViewModel from an AdvertModel and a
 * MsgAdverDetailActivity. Both providers are stored and only resolved inside get(), so each get()
 * call asks them again and hands the results to newInstance, which runs the constructor. Generated
 * code can also use create and newInstance directly, without going through get().
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdverDetailPresenterFactory implements Factory<AdvertWebViewModel> {
  public final Provider<AdvertModel> presenterProvider;

  public final Provider<MsgAdverDetailActivity> activityProvider;

  public AdverDetailPresenterFactory(
      Provider<AdvertModel> presenterProvider, Provider<MsgAdverDetailActivity> activityProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  public static AdverDetailPresenterFactory create(
      Provider<AdvertModel> presenterProvider, Provider<MsgAdverDetailActivity> activityProvider) {
    return new AdverDetailPresenterFactory(presenterProvider, activityProvider);
  }

  public static AdvertWebViewModel newInstance(
      AdvertModel presenter, MsgAdverDetailActivity activity) {
    return new AdvertWebViewModel(presenter, activity);
  }

  @Override
  public AdvertWebViewModel get() {
    return newInstance(presenterProvider.get(), activityProvider.get());
  }
}
