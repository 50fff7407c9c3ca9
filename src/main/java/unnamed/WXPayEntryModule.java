package unnamed;

import com.alvilix.app.wxapi.WXPayEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for WXPayEntryActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = WXPayEntryModule.Subcomponent.class)
public abstract class WXPayEntryModule {
    @Binds
    @IntoMap
    @ClassKey(WXPayEntryActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {WXPayEntryContextModule.class, MobileModule.class, WxPayModule.class})
    public interface Subcomponent extends AndroidInjector<WXPayEntryActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXPayEntryActivity> {
        }
    }
}
