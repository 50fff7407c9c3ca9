/*
 * Registers the factory of a subcomponent that injects FeedbackActivity in a Dagger multibinding
 * map under FeedbackActivity.class, so dagger.android finds that activity's injector by its class.
 */
package unnamed;

import com.alvilix.app.ui.activity.setting.FeedbackActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FeedbackActivityModule.FeedbackActivitySubcomponent.class)
public abstract class FeedbackActivityModule {


    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    public abstract AndroidInjector.Factory<?> bindFeedbackActivityInjector(
            FeedbackActivitySubcomponent.Builder builder);

    /**
     * Declares no modules of its own, so FeedbackActivity is injected only from bindings its
     * parent component provides.
     */
    @Subcomponent
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }
}
