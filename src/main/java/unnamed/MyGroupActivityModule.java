package unnamed;

import com.alvilix.app.ui.activity.mygroup.MyGroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for MyGroupActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = MyGroupActivityModule.Subcomponent.class)
public abstract class MyGroupActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MyGroupActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {MyGroupModule.class})
    public interface Subcomponent extends AndroidInjector<MyGroupActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyGroupActivity> {
        }
    }
}
