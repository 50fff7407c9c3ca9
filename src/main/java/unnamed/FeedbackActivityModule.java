package unnamed;

import com.alvilix.app.ui.activity.setting.FeedbackActivity;

import dagger.android.AndroidInjector;

@Module(subcomponents = FeedbackActivityModule.FeedbackActivitySubcomponent.class)
public abstract class FeedbackActivityModule {


    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    public abstract AndroidInjector.Factory<?> bindFeedbackActivityInjector(
            FeedbackActivitySubcomponent.Builder builder);

    @ComponentModules
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }
}
