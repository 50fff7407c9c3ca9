package unnamed;

import com.alvilix.app.ui.activity.address.AddressListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for AddressListActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = AddressListModule.Subcomponent.class)
public abstract class AddressListModule {
    @Binds
    @IntoMap
    @ClassKey(AddressListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {AddressListContextModule.class})
    public interface Subcomponent extends AndroidInjector<AddressListActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddressListActivity> {
        }
    }
}
