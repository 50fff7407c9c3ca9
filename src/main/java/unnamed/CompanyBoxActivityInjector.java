package unnamed;

import com.alvilix.app.ui.activity.company.CompanyBoxActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a CompanyBoxActivity. The android injector is set first, then the presenter.
 */
public final class CompanyBoxActivityInjector implements MembersInjector<CompanyBoxActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<CompanyBoxPresenter> presenterProvider;

    public CompanyBoxActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CompanyBoxPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompanyBoxActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<CompanyBoxPresenter> presenterProvider) {
        return new CompanyBoxActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(CompanyBoxActivity instance, CompanyBoxPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CompanyBoxActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
