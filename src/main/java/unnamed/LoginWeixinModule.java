package unnamed;

import com.alvilix.app.ui.activity.loginregist.LoginWeixinActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for LoginWeixinActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = LoginWeixinModule.Subcomponent.class)
public abstract class LoginWeixinModule {
    @Binds
    @IntoMap
    @ClassKey(LoginWeixinActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<LoginWeixinActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginWeixinActivity> {
        }
    }
}
