package unnamed;

import com.alvilix.app.presenter.service.PushProvider;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for PushProvider: its subcomponent injects one instance.
 */
@Module(subcomponents = PushProviderModule.Subcomponent.class)
public abstract class PushProviderModule {
    @Binds
    @IntoMap
    @ClassKey(PushProvider.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<PushProvider> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PushProvider> {
        }
    }
}
