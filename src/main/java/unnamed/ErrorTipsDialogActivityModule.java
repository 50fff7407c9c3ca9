/*
 * Dagger module that registers an injector factory for ErrorTipsDailogActivity. The binding puts
 * the subcomponent's factory into the class-keyed multibound map, so dagger.android finds it by
 * the activity class when injecting.
 */
package unnamed;

import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ErrorTipsDialogActivityModule.ErrorTipsDialogActivitySubcomponent.class)
public abstract class ErrorTipsDialogActivityModule {
    @Binds
    @IntoMap
    @ClassKey(ErrorTipsDailogActivity.class)
    public abstract AndroidInjector.Factory<?> bindErrorTipsDialogActivity(
            ErrorTipsDialogActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ErrorTipsDialogActivitySubcomponent extends AndroidInjector<ErrorTipsDailogActivity> {
        /**
         * Dagger generates this factory, and it is the value the map entry above returns.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ErrorTipsDailogActivity> {
        }
    }
}
