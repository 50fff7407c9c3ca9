package unnamed;

import com.alvilix.app.ui.activity.voip.CallRecordActivity;

import dagger.android.AndroidInjector;

@InjectorModule(subcomponents = {CallRecordActivityModule.CallRecordActivitySubcomponent.class})
public abstract class CallRecordActivityModule {
    @InjectorSubcomponent(modules = {CallRecordModule.class})
    public interface CallRecordActivitySubcomponent extends AndroidInjector<CallRecordActivity> {
        @InjectorSubcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<CallRecordActivity> {
        }
    }

    // Puts this subcomponent's factory into the injector map under CallRecordActivity, so
    // injecting that activity builds it with CallRecordModule.
    @BindingDeclaration
    @IntoMapEntry
    @ActivityClassKey(CallRecordActivity.class)
    public abstract AndroidInjector.Factory<?> bindActivityInjector(CallRecordActivitySubcomponent.Builder builder);
}
