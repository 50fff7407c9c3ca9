package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationPrestoreSendActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationPrestoreSendModule.Subcomponent.class)
public abstract class NotificationPrestoreSendModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationPrestoreSendActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {NotificationPrestoreSendContextModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationPrestoreSendActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationPrestoreSendActivity> {
        }
    }
}
