/*
 * Registers a Dagger subcomponent factory that injects CallRecordActivity, built from
 * CallRecordModule, in the injector map keyed by that activity class.
 */
package unnamed;

import com.alvilix.app.ui.activity.voip.CallRecordActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {CallRecordActivityModule.CallRecordActivitySubcomponent.class})
public abstract class CallRecordActivityModule {
    @Subcomponent(modules = {CallRecordModule.class})
    public interface CallRecordActivitySubcomponent extends AndroidInjector<CallRecordActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CallRecordActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(CallRecordActivity.class)
    public abstract AndroidInjector.Factory<?> bindActivityInjector(CallRecordActivitySubcomponent.Builder builder);
}
