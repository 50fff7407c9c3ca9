package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MsgAdverDialogActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MsgAdverDialogModule.Subcomponent.class)
public abstract class MsgAdverDialogModule {
    @Binds
    @IntoMap
    @ClassKey(MsgAdverDialogActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MsgAdverDialogActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgAdverDialogActivity> {
        }
    }
}
