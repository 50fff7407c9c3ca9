package unnamed;

import com.alvilix.app.ui.activity.search.ImageDisplayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for ImageDisplayActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = ImageDisplayActivityModule.Subcomponent.class)
public abstract class ImageDisplayActivityModule {
    @Binds
    @IntoMap
    @ClassKey(ImageDisplayActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {ImageDisplayModule.class})
    public interface Subcomponent extends AndroidInjector<ImageDisplayActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageDisplayActivity> {
        }
    }
}
