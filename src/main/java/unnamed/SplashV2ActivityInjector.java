package unnamed;

import com.alvilix.app.ui.activity.splash.SplashV2Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a SplashV2Activity. The android injector is set first, then the presenter.
 */
public final class SplashV2ActivityInjector implements MembersInjector<SplashV2Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<SplashPresenter> presenterProvider;

    public SplashV2ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SplashPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SplashV2Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<SplashPresenter> presenterProvider) {
        return new SplashV2ActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(SplashV2Activity instance, SplashPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(SplashV2Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
