package unnamed;

import com.alvilix.app.ui.activity.main.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a MainActivity. The android injector is set first, then the mainPresenter.
 */
public final class MainActivityInjector implements MembersInjector<MainActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<MainViewModel> mainPresenterProvider;
    public final Provider<SettingPresenter> settingModelProvider;

    public MainActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MainViewModel> mainPresenterProvider, Provider<SettingPresenter> settingModelProvider) {
        this.androidInjector = androidInjector;
        this.mainPresenterProvider = mainPresenterProvider;
        this.settingModelProvider = settingModelProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<MainViewModel> mainPresenterProvider, Provider<SettingPresenter> settingModelProvider) {
        return new MainActivityInjector(androidInjector, mainPresenterProvider, settingModelProvider);
    }

    public static void injectViewModel(MainActivity instance, MainViewModel mainPresenter) {
        instance.mainPresenter = mainPresenter;
    }

    public static void injectSettingModel(MainActivity instance, SettingPresenter settingModel) {
        instance.accountRepository = settingModel;
    }

    @Override
    public void injectMembers(MainActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, mainPresenterProvider.get());
        injectSettingModel(instance, settingModelProvider.get());
    }
}
