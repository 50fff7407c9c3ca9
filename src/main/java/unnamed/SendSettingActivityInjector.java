package unnamed;

import com.alvilix.app.ui.activity.setting.SendSettingActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a SendSettingActivity. The android injector is set first, then the presenter.
 */
public final class SendSettingActivityInjector implements MembersInjector<SendSettingActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SendConfigViewModel> presenterProvider;

    public SendSettingActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendConfigViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendSettingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SendConfigViewModel> presenterProvider) {
        return new SendSettingActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(SendSettingActivity instance, SendConfigViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SendSettingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
