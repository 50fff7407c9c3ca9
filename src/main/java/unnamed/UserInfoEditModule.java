/*
 * Registers the member injector for UserInfoEditActivity with dagger.android. The bound factory
 * goes into the injector map under that activity class, and the subcomponent it creates injects
 * the activity.
 */
package unnamed;

import com.alvilix.app.ui.activity.userinfo.UserInfoEditActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {UserInfoEditModule.UserInfoEditSubcomponent.class})
public abstract class UserInfoEditModule {
    // The map key has to be the activity class, because injector lookup goes by the class of the
    // instance being injected.
    @Binds
    @ClassKey(UserInfoEditActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(UserInfoEditSubcomponent.Builder builder);

    @Subcomponent
    public interface UserInfoEditSubcomponent extends AndroidInjector<UserInfoEditActivity> {
        @Subcomponent.Factory
        public interface Builder extends AndroidInjector.Factory<UserInfoEditActivity> {
        }
    }
}
