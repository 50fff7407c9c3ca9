package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationConfigActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationConfigActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationConfigModule.Subcomponent.class)
public abstract class NotificationConfigModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationConfigActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<NotificationConfigActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationConfigActivity> {
        }
    }
}
