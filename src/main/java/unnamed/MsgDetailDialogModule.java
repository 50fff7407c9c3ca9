package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MsgDetailDialogActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MsgDetailDialogModule.Subcomponent.class)
public abstract class MsgDetailDialogModule {
    @Binds
    @IntoMap
    @ClassKey(MsgDetailDialogActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<MsgDetailDialogActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgDetailDialogActivity> {
        }
    }
}
