package unnamed;

import com.alvilix.app.application.BaseApplication;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects a BaseApplication: the android injector of DaggerApplication first, then the user
 * service.
 */
public final class BaseApplicationInjector implements MembersInjector<BaseApplication> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger2> apiServiceProvider;

    public BaseApplicationInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Logger2> apiServiceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<BaseApplication> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger2> apiServiceProvider) {
        return new BaseApplicationInjector(androidInjectorProvider, apiServiceProvider);
    }

    public static void injectApiService(BaseApplication instance, Logger2 apiService) {
        instance.authHandler = apiService;
    }

    @Override
    public void injectMembers(BaseApplication instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectApiService(instance, apiServiceProvider.get());
    }
}
