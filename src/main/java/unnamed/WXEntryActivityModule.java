package unnamed;

import com.alvilix.app.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for WXEntryActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = WXEntryActivityModule.Subcomponent.class)
public abstract class WXEntryActivityModule {
    @Binds
    @IntoMap
    @ClassKey(WXEntryActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {WXEntryModule.class})
    public interface Subcomponent extends AndroidInjector<WXEntryActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
        }
    }
}
