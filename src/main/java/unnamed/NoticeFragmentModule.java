package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for the earn tab (WebHost): its subcomponent injects one
 * instance.
 */
@Module(subcomponents = NoticeFragmentModule.Subcomponent.class)
public abstract class NoticeFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(WebHost.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<WebHost> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebHost> {
        }
    }
}
