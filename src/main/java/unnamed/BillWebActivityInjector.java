package unnamed;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a BillWebActivity. The android injector is set first, then the presenter.
 */
public final class BillWebActivityInjector implements MembersInjector<BillWebActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<BillWebPresenter> presenterProvider;

    public BillWebActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<BillWebPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BillWebActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<BillWebPresenter> presenterProvider) {
        return new BillWebActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(BillWebActivity instance, BillWebPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BillWebActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
