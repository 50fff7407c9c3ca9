package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MineFragment: its subcomponent injects one instance.
 */
@Module(subcomponents = MineFragmentModule.Subcomponent.class)
public abstract class MineFragmentModule {
    @Binds
    @IntoMap
    @ClassKey(MineFragment.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MineFragment> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MineFragment> {
        }
    }
}
