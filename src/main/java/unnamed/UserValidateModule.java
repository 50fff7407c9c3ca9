package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserValidateActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for UserValidateActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = UserValidateModule.Subcomponent.class)
public abstract class UserValidateModule {
    @Binds
    @IntoMap
    @ClassKey(UserValidateActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<UserValidateActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserValidateActivity> {
        }
    }
}
