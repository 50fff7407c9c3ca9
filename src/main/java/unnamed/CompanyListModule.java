package unnamed;

import com.alvilix.app.ui.activity.company.CompanyListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for CompanyListActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = CompanyListModule.Subcomponent.class)
public abstract class CompanyListModule {
    @Binds
    @IntoMap
    @ClassKey(CompanyListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {CompanyListContextModule.class})
    public interface Subcomponent extends AndroidInjector<CompanyListActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyListActivity> {
        }
    }
}
