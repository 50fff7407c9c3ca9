package unnamed;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for VipInfoActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = VipInfoModule.Subcomponent.class)
public abstract class VipInfoModule {
    @Binds
    @IntoMap
    @ClassKey(VipInfoActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {VipInfoContextModule.class, MobileModule.class})
    public interface Subcomponent extends AndroidInjector<VipInfoActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VipInfoActivity> {
        }
    }
}
