package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import dagger.android.AndroidInjector;

@AtModule(
        subcomponents = {MsgAdverDetailModule.MsgAdverDetailSubcomponent.class}
)
public abstract class MsgAdverDetailModule {

    @ComponentModules
    public interface MsgAdverDetailSubcomponent extends AndroidInjector<MsgAdverDetailActivity> {
        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<MsgAdverDetailActivity> {
        }
    }

    // Puts the subcomponent builder into the injector map, keyed by MsgAdverDetailActivity's
    // class. That is how the activity finds its injector.
    @ClassKey(MsgAdverDetailActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMsgAdverDetailActivity(MsgAdverDetailSubcomponent.Builder builder);
}
