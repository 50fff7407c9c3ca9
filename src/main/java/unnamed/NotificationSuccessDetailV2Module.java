package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationSuccessDetailV2Activity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationSuccessDetailV2Module.Subcomponent.class)
public abstract class NotificationSuccessDetailV2Module {
    @Binds
    @IntoMap
    @ClassKey(NotificationSuccessDetailV2Activity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {NotificationSuccessDetailV2ContextModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationSuccessDetailV2Activity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationSuccessDetailV2Activity> {
        }
    }
}
