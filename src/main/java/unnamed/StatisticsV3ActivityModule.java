package unnamed;

import com.alvilix.app.ui.activity.statistics.StatisticsV3Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for StatisticsV3Activity: its subcomponent injects one instance.
 */
@Module(subcomponents = StatisticsV3ActivityModule.Subcomponent.class)
public abstract class StatisticsV3ActivityModule {
    @Binds
    @IntoMap
    @ClassKey(StatisticsV3Activity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {StatisticsV3Module.class})
    public interface Subcomponent extends AndroidInjector<StatisticsV3Activity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StatisticsV3Activity> {
        }
    }
}
