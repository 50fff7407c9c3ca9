/*
 * Dagger module that declares a subcomponent for WebHost and binds its factory into the injector
 * map under the WebHost class key. This lets dagger-android find the injector for WebHost.
 */
package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SubcomponentBindingModule.ActivitySubcomponent.class)
public abstract class SubcomponentBindingModule {
    @ClassKey(WebHost.class)
   public @Binds   @IntoMap  abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    @Subcomponent
    public interface ActivitySubcomponent extends AndroidInjector<WebHost> {
        @Subcomponent.Factory
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<WebHost> {}
    }
}
