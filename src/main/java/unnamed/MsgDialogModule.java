package unnamed;

import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;

import dagger.android.AndroidInjector;

/**
 * Contributes the AndroidInjector factory for MsgDialogNTActivity. Its subcomponent adds
 * MsgDialogNTModule on top of parent bindings.
 */
@Module(subcomponents = {MsgDialogModule.MsgDialogSubcomponent.class})
public abstract class MsgDialogModule {
    @vu
    @d90(MsgDialogNTActivity.class)
    @f62
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(MsgDialogSubcomponent.Builder builder);

    @Subcomponent(modules = {MsgDialogNTModule.class})
    public interface MsgDialogSubcomponent extends AndroidInjector<MsgDialogNTActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<MsgDialogNTActivity> {
        }
    }
}
