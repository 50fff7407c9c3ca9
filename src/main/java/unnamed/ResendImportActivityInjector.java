package unnamed;

import com.alvilix.app.ui.activity.notification.ResendImportActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a ResendImportActivity. The android injector is set first, then the presenter.
 */
public final class ResendImportActivityInjector implements MembersInjector<ResendImportActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ResendImportPresenter> presenterProvider;

    public ResendImportActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ResendImportPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ResendImportActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ResendImportPresenter> presenterProvider) {
        return new ResendImportActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(ResendImportActivity instance, ResendImportPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(ResendImportActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
