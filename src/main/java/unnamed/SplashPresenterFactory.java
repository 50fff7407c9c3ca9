/*
 * Lets Dagger build a SplashPresenter from a SplashV2Activity and a SplashModel. Each get call
 * takes fresh values from both providers and constructs a new presenter. newInstance builds one
 * directly from values the caller already holds, without providers.
 */
package unnamed;

import com.alvilix.app.ui.activity.splash.SplashV2Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    public final Provider<SplashV2Activity> activityProvider;
    public final Provider<SplashModel> dependenciesProvider;

    public SplashPresenterFactory(Provider<SplashV2Activity> provider, Provider<SplashModel> provider2) {
        this.activityProvider = provider;
        this.dependenciesProvider = provider2;
    }

    public static SplashPresenterFactory create(Provider<SplashV2Activity> provider, Provider<SplashModel> provider2) {
        return new SplashPresenterFactory(provider, provider2);
    }

    /**
     * Calls the constructor directly, so every call returns a distinct SplashPresenter.
     */
    public static SplashPresenter newInstance(SplashV2Activity splashV2Activity, SplashModel splashDependencies) {
        return new SplashPresenter(splashV2Activity, splashDependencies);
    }

    @Override
    public SplashPresenter get() {
        return newInstance(this.activityProvider.get(), this.dependenciesProvider.get());
    }
}
