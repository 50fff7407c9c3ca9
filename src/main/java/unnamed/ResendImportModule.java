package unnamed;

import com.alvilix.app.ui.activity.notification.ResendImportActivity;

import dagger.android.AndroidInjector;

/**
 * Each ResendImportActivity injector is built by ResendImportActivitySubcomponent, which the
 * binding method below exposes through its Builder.
 */
@v33(subcomponents = ResendImportModule.ResendImportActivitySubcomponent.class)
public abstract class ResendImportModule {

    @d90(ResendImportActivity.class)
    @f62
    @vu
    public abstract AndroidInjector.Factory<?> bindResendImportActivityInjector(
            ResendImportActivitySubcomponent.Builder builder);

    @ComponentModules(modules = ResendImportDependencies.class)
    public interface ResendImportActivitySubcomponent extends AndroidInjector<ResendImportActivity> {
        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<ResendImportActivity> {
        }
    }

}
