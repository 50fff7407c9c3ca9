package unnamed;

import com.alvilix.app.service.PushService;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for PushService: its subcomponent injects one instance.
 */
@Module(subcomponents = PushServiceModule.Subcomponent.class)
public abstract class PushServiceModule {
    @Binds
    @IntoMap
    @ClassKey(PushService.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {PushServiceContextModule.class, PushCursorModule.class})
    public interface Subcomponent extends AndroidInjector<PushService> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushService> {
        }
    }
}
