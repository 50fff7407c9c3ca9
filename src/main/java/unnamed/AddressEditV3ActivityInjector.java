package unnamed;

import com.alvilix.app.ui.activity.address.AddressEditV3Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of a AddressEditV3Activity. The android injector is set first, then the presenter.
 */
public final class AddressEditV3ActivityInjector implements MembersInjector<AddressEditV3Activity> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    public final Provider<AddressEditPresenter> presenterProvider;

    public AddressEditV3ActivityInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AddressEditPresenter> presenterProvider) {
        this.androidInjector = androidInjector;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressEditV3Activity> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<AddressEditPresenter> presenterProvider) {
        return new AddressEditV3ActivityInjector(androidInjector, presenterProvider);
    }

    public static void injectViewModel(AddressEditV3Activity instance, AddressEditPresenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(AddressEditV3Activity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectViewModel(instance, presenterProvider.get());
    }
}
