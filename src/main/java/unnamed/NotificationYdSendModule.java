package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationYdSendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationYdSendActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationYdSendModule.Subcomponent.class)
public abstract class NotificationYdSendModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationYdSendActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {ActivityContextModule2.class})
    public interface Subcomponent extends AndroidInjector<NotificationYdSendActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationYdSendActivity> {
        }
    }
}
