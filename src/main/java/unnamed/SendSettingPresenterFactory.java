/*
 * A Dagger Factory for SendConfigViewModel: create stores two providers, and get pulls a
 * SendSettingModel and a SendSettingActivity from them and hands both to newInstance, which calls
 * the constructor.
 */
package unnamed;

import com.alvilix.app.ui.activity.setting.SendSettingActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSettingPresenterFactory implements Factory<SendConfigViewModel>{
  public final Provider<SendSettingModel> presenterProvider;

  public final Provider<SendSettingActivity> activityProvider;

  public SendSettingPresenterFactory(Provider<SendSettingModel> presenterProvider, Provider<SendSettingActivity> activityProvider) {
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SendConfigViewModel get() {
    // Nothing is cached, so each get() asks both providers again and returns a new view model.
    return newInstance(presenterProvider.get(), activityProvider.get());
  }

  public static SendSettingPresenterFactory create(Provider<SendSettingModel> presenterProvider, Provider<SendSettingActivity> activityProvider) {
    return new SendSettingPresenterFactory(presenterProvider, activityProvider);
  }

  public static SendConfigViewModel newInstance(SendSettingModel presenter, SendSettingActivity activity) {
    return new SendConfigViewModel(presenter, activity);
  }
}
