package unnamed;

import com.alvilix.app.ui.activity.search.SearchV4Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for SearchV4Activity: its subcomponent injects one instance.
 */
@Module(subcomponents = SearchV4Module.Subcomponent.class)
public abstract class SearchV4Module {
    @Binds
    @IntoMap
    @ClassKey(SearchV4Activity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {SearchV4ContextModule.class})
    public interface Subcomponent extends AndroidInjector<SearchV4Activity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchV4Activity> {
        }
    }
}
