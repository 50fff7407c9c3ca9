package unnamed;

import com.alvilix.app.ui.activity.splash.SplashV2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for SplashV2Activity: its subcomponent injects one instance.
 */
@Module(subcomponents = SplashV2Module.Subcomponent.class)
public abstract class SplashV2Module {
    @Binds
    @IntoMap
    @ClassKey(SplashV2Activity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<SplashV2Activity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashV2Activity> {
        }
    }
}
