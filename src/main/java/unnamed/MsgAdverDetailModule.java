/*
 * Dagger Android module that declares a subcomponent for injecting MsgAdverDetailActivity and
 * places that subcomponent's factory in the injector map keyed by activity class.
 */
package unnamed;

import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {MsgAdverDetailModule.MsgAdverDetailSubcomponent.class}
)
public abstract class MsgAdverDetailModule {

    @Subcomponent
    public interface MsgAdverDetailSubcomponent extends AndroidInjector<MsgAdverDetailActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<MsgAdverDetailActivity> {
        }
    }

    // @IntoMap with @ClassKey adds the entry MsgAdverDetailActivity.class → factory. Dagger
    // generates the implementation, so the method has no body.
    @ClassKey(MsgAdverDetailActivity.class)
    @Binds
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMsgAdverDetailActivity(MsgAdverDetailSubcomponent.Builder builder);
}
