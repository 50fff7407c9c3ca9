package unnamed;

import dagger.android.AndroidInjector;

/**
 * Puts the WebHost injector factory into the map keyed by the WebHost class, where the
 * AndroidInjector lookup finds it.
 */
@InjectionModule(subcomponents = SubcomponentBindingModule.ActivitySubcomponent.class)
public abstract class SubcomponentBindingModule {
    @MapClassKey(WebHost.class)
   public @BindsImpl   @IntoMapEntry  abstract AndroidInjector.Factory<?> bindActivityInjector(ActivitySubcomponent.ActivitySubcomponentBuilder builder);

    @InjectionSubcomponent
    public interface ActivitySubcomponent extends AndroidInjector<WebHost> {
        @InjectionSubcomponent.Factory
        interface ActivitySubcomponentBuilder extends AndroidInjector.Factory<WebHost> {}
    }
}
