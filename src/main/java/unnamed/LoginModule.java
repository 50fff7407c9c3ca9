package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for LoginActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = LoginModule.Subcomponent.class)
public abstract class LoginModule {
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {LoginViewModule.class})
    public interface Subcomponent extends AndroidInjector<LoginActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
