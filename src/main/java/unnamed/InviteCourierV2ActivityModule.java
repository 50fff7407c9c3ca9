/*
 * Registers a Dagger Android subcomponent for InviteCourierV2Activity. Its factory is bound into
 * the map of injector factories under the activity class, so the activity's injector can be looked
 * up from that class.
 */
package unnamed;

import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.class})
public abstract class InviteCourierV2ActivityModule {

  @Binds @IntoMap @ClassKey(InviteCourierV2Activity.class)
  public abstract AndroidInjector.Factory<?> contributeInviteCourierV2Activity(InviteCourierV2ActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InviteCourierV2ActivitySubcomponent extends AndroidInjector<InviteCourierV2Activity> {

    /**
     * Dagger generates the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<InviteCourierV2Activity> { }
  }
}
