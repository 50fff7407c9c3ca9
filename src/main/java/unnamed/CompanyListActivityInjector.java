package unnamed;

import com.alvilix.app.ui.activity.company.CompanyListActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a CompanyListActivity. The android injector is set first, then the presenter.
 */
public final class CompanyListActivityInjector implements MembersInjector<CompanyListActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<ListViewModel> presenterProvider;

    public CompanyListActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ListViewModel> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CompanyListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<ListViewModel> presenterProvider) {
        return new CompanyListActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(CompanyListActivity instance, ListViewModel presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(CompanyListActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
