package unnamed;

import com.alvilix.app.ui.activity.address.AddressListActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a AddressListActivity. The android injector is set first, then the presenter.
 */
public final class AddressListActivityInjector implements MembersInjector<AddressListActivity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<AddressListFragmentPresenter> presenterProvider;

    public AddressListActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AddressListFragmentPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressListActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AddressListFragmentPresenter> presenterProvider) {
        return new AddressListActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(AddressListActivity instance, AddressListFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
