package unnamed;

import com.alvilix.app.ui.activity.company.CompanyBoxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for CompanyBoxActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = CompanyBoxModule.Subcomponent.class)
public abstract class CompanyBoxModule {
    @Binds
    @IntoMap
    @ClassKey(CompanyBoxActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<CompanyBoxActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyBoxActivity> {
        }
    }
}
