package unnamed;

import com.alvilix.app.ui.activity.wallet.BillWebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for BillWebActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = BillWebModule.Subcomponent.class)
public abstract class BillWebModule {
    @Binds
    @IntoMap
    @ClassKey(BillWebActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {BillWebContextModule.class, MobileModule.class})
    public interface Subcomponent extends AndroidInjector<BillWebActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillWebActivity> {
        }
    }
}
