package unnamed;

import com.alvilix.app.ui.activity.msg.MsgChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MsgChatActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MsgChatModule.Subcomponent.class)
public abstract class MsgChatModule {
    @Binds
    @IntoMap
    @ClassKey(MsgChatActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {MsgChatActivityModule.class})
    public interface Subcomponent extends AndroidInjector<MsgChatActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgChatActivity> {
        }
    }
}
