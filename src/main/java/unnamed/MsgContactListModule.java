package unnamed;

import com.alvilix.app.ui.activity.msg.MsgContactListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MsgContactListActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MsgContactListModule.Subcomponent.class)
public abstract class MsgContactListModule {
    @Binds
    @IntoMap
    @ClassKey(MsgContactListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {MsgContactModule.class})
    public interface Subcomponent extends AndroidInjector<MsgContactListActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MsgContactListActivity> {
        }
    }
}
