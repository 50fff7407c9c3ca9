package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationStateDetailV4Activity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationStateDetailV4Module.Subcomponent.class)
public abstract class NotificationStateDetailV4Module {
    @Binds
    @IntoMap
    @ClassKey(NotificationStateDetailV4Activity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {ActivityContextModule3.class})
    public interface Subcomponent extends AndroidInjector<NotificationStateDetailV4Activity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationStateDetailV4Activity> {
        }
    }
}
