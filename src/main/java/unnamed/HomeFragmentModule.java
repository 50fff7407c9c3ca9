package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MainFragment: its subcomponent injects one instance.
 */
@Module(subcomponents = HomeFragmentModule.Subcomponent.class)
public abstract class HomeFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MainFragment> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment> {
        }
    }
}
