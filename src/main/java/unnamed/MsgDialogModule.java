/*
 * Registers the member injector for MsgDialogNTActivity with dagger.android. The factory is bound
 * into the injector map under that activity class, and its subcomponent also installs
 * MsgDialogNTModule for that activity.
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {MsgDialogModule.MsgDialogSubcomponent.class})
public abstract class MsgDialogModule {
    @Binds
    @ClassKey(MsgDialogNTActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MsgDialogSubcomponent.Builder builder);

    @Subcomponent(modules = {MsgDialogNTModule.class})
    public interface MsgDialogSubcomponent extends AndroidInjector<MsgDialogNTActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MsgDialogNTActivity> {
        }
    }
}
