package unnamed;

import com.alvilix.app.ui.activity.search.TakenImgManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for TakenImgManageActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = TakenImgManageModule.Subcomponent.class)
public abstract class TakenImgManageModule {
    @Binds
    @IntoMap
    @ClassKey(TakenImgManageActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<TakenImgManageActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TakenImgManageActivity> {
        }
    }
}
