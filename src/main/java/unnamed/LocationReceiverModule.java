/*
 * Dagger-Android module that registers a factory for a LocationReceiver-injecting subcomponent,
 * keyed by the LocationReceiver class.
 */
package unnamed;

import com.alvilix.app.receiver.LocationReceiver;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LocationReceiverModule.LocationReceiverSubcomponent.class)
public abstract class LocationReceiverModule {
    /**
     * Puts the subcomponent factory into the multibound map of AndroidInjector factories, so
     * dagger.android can find it by receiver class.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationReceiver.class)
    public abstract AndroidInjector.Factory<?> bindLocationReceiverInjector(
            LocationReceiverSubcomponent.Builder builder);

    @Subcomponent
    public interface LocationReceiverSubcomponent extends
            AndroidInjector<LocationReceiver> {

        /**
         * Dagger implements this factory and uses it to create the subcomponent for each receiver
         * it injects.
         */
        @Subcomponent.Factory
        interface Builder extends
                AndroidInjector.Factory<LocationReceiver> { }
    }
}
