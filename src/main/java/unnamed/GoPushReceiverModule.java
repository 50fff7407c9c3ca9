package unnamed;

import com.alvilix.app.receiver.GoPushStartReceiver;

import dagger.android.AndroidInjector;

@v33(
    subcomponents = {
        GoPushReceiverModule.GoPushStartReceiverSubcomponent.class }
)
public abstract class GoPushReceiverModule {

  // Dagger subcomponent that injects GoPushStartReceiver; its Builder is bound as the factory
  // below.
  @y95
  public interface GoPushStartReceiverSubcomponent extends AndroidInjector<GoPushStartReceiver> {

    @y95.b
    interface Builder extends AndroidInjector.Factory<GoPushStartReceiver> {}
  }

  // The factory for GoPushStartReceiver injection is the subcomponent Builder.
  @d90(GoPushStartReceiver.class)
  @f62
  @vu
  public abstract AndroidInjector.Factory<?> bindGoPushStartReceiver(GoPushStartReceiverSubcomponent.Builder builder);
}
