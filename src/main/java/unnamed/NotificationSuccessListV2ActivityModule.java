/*
 * Registers a Dagger Android subcomponent for NotificationSuccessListV2Activity by binding its
 * factory into the injector-factory map under the activity class.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = { NotificationSuccessListV2ActivityModule.NotificationSuccessListV2ActivitySubcomponent.class})
public abstract class NotificationSuccessListV2ActivityModule {

  @Binds @IntoMap @ClassKey(NotificationSuccessListV2Activity.class)
  public abstract AndroidInjector.Factory<?> contributeNotificationSuccessListV2Activity(NotificationSuccessListV2ActivitySubcomponent.Builder builder);

  // Installing NotificationActivityModule here makes that module's bindings available while this
  // activity is injected.
  @Subcomponent(modules = NotificationActivityModule.class)
  public interface NotificationSuccessListV2ActivitySubcomponent
      extends AndroidInjector<NotificationSuccessListV2Activity> {

    /**
     * Dagger generates the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<NotificationSuccessListV2Activity> { }
  }
}
