package unnamed;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent factory keyed by ErrorTipsDailogActivity, so AndroidInjector finds it
 * when injecting that activity.
 */
@Module(subcomponents = ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.class)
public abstract class ErrorTipsDialogActivityModule {
    @Binds
    @IntoMap
    @ClassKey(ErrorTipsDailogActivity.class)
    public abstract AndroidInjector.Factory<?> bindErrorTipsDialogActivity(
            ErrorTipsDialogActivitySubcomponent.Builder builder);

    /**
     * Installs no extra modules of its own.
     */
    @ComponentModules
    public interface ErrorTipsDialogActivitySubcomponent extends AndroidInjector<ErrorTipsDailogActivity> {
        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<ErrorTipsDailogActivity> {
        }
    }
}
