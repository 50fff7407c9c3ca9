package unnamed;

import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MscBuyActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MscBuyModule.Subcomponent.class)
public abstract class MscBuyModule {
    @Binds
    @IntoMap
    @ClassKey(MscBuyActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {MscBuyContextModule.class, MobileModule.class})
    public interface Subcomponent extends AndroidInjector<MscBuyActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MscBuyActivity> {
        }
    }
}
