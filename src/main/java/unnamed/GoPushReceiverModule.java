/*
 * Dagger module that declares a subcomponent injecting GoPushStartReceiver and binds its factory
 * into the class-keyed map of injector factories, so dagger.android finds the receiver's injector
 * by its class.
 */
package unnamed;

import com.alvilix.app.receiver.GoPushStartReceiver;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        GoPushReceiverModule.GoPushStartReceiverSubcomponent.class }
)
public abstract class GoPushReceiverModule {

  @Subcomponent
  public interface GoPushStartReceiverSubcomponent extends AndroidInjector<GoPushStartReceiver> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<GoPushStartReceiver> {}
  }

  // The key must match the receiver class that the subcomponent injects.
  @ClassKey(GoPushStartReceiver.class)
  @IntoMap
  @Binds
  public abstract AndroidInjector.Factory<?> bindGoPushStartReceiver(GoPushStartReceiverSubcomponent.Builder builder);
}
