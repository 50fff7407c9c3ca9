package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserValidateInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for UserValidateInfoActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = UserValidateInfoModule.Subcomponent.class)
public abstract class UserValidateInfoModule {
    @Binds
    @IntoMap
    @ClassKey(UserValidateInfoActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<UserValidateInfoActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserValidateInfoActivity> {
        }
    }
}
