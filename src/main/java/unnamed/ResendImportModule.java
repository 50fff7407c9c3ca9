/*
 * Dagger module that registers a subcomponent factory for ResendImportActivity in the
 * AndroidInjector factory map, keyed by the activity class. dagger.android can then inject that
 * activity with the bindings from ResendImportDependencies.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.ResendImportActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ResendImportModule.ResendImportActivitySubcomponent.class)
public abstract class ResendImportModule {

    @ClassKey(ResendImportActivity.class)
    @IntoMap
    @Binds
    public abstract AndroidInjector.Factory<?> bindResendImportActivityInjector(
            ResendImportActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ResendImportDependencies.class)
    public interface ResendImportActivitySubcomponent extends AndroidInjector<ResendImportActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<ResendImportActivity> {
        }
    }

}
