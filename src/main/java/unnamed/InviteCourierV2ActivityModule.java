package unnamed;

import com.alvilix.app.ui.activity.increment.InviteCourierV2Activity;

import dagger.android.AndroidInjector;

@Module(subcomponents = { InviteCourierV2ActivityModule.InviteCourierV2ActivitySubcomponent.class})
public abstract class InviteCourierV2ActivityModule {

  // Puts the subcomponent builder into the activity-keyed injector map, so InviteCourierV2Activity
  // is injected through InviteCourierV2ActivitySubcomponent.
  @Binds @IntoMap @ActivityKey(InviteCourierV2Activity.class)
  public abstract AndroidInjector.Factory<?> contributeInviteCourierV2Activity(InviteCourierV2ActivitySubcomponent.Builder builder);

  @ComponentModules
  public interface InviteCourierV2ActivitySubcomponent extends AndroidInjector<InviteCourierV2Activity> {

    @ComponentModules.BindingMarker
    interface Builder extends AndroidInjector.Factory<InviteCourierV2Activity> { }
  }
}
