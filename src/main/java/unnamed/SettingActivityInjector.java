package unnamed;

import com.alvilix.app.ui.activity.setting.SettingActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a SettingActivity. The android injector is set first, then the presenter.
 */
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SettingViewModel> presenterProvider;

    public SettingActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SettingViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SettingViewModel> presenterProvider) {
        return new SettingActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(SettingActivity instance, SettingViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
