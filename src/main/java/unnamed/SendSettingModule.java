package unnamed;

import com.alvilix.app.ui.activity.setting.SendSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for SendSettingActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = SendSettingModule.Subcomponent.class)
public abstract class SendSettingModule {
    @Binds
    @IntoMap
    @ClassKey(SendSettingActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<SendSettingActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SendSettingActivity> {
        }
    }
}
