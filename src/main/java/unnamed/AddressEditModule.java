/*
 * Registers the member injector for AddressEditV3Activity with dagger.android. The bound factory
 * goes into the injector map under that activity class, and the subcomponent it creates injects
 * the activity.
 */
package unnamed;

import com.alvilix.app.ui.activity.address.AddressEditV3Activity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {AddressEditModule.AddressEditSubcomponent.class})
public abstract class AddressEditModule {
    // The key has to be the activity class, because dagger.android looks injectors up by the class
    // of the instance being injected.
    @Binds
    @ClassKey(AddressEditV3Activity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(AddressEditSubcomponent.Builder builder);

    @Subcomponent
    public interface AddressEditSubcomponent extends AndroidInjector<AddressEditV3Activity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<AddressEditV3Activity> {
        }
    }
}
