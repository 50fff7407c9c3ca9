package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MsgDialogActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MsgDialogActivityModule.Subcomponent.class)
public abstract class MsgDialogActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MsgDialogActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {MsgDialogContextModule.class})
    public interface Subcomponent extends AndroidInjector<MsgDialogActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgDialogActivity> {
        }
    }
}
