package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationPrestoreRcvActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationPrestoreRcvModule.Subcomponent.class)
public abstract class NotificationPrestoreRcvModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationPrestoreRcvActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {ActivityContextModule4.class})
    public interface Subcomponent extends AndroidInjector<NotificationPrestoreRcvActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationPrestoreRcvActivity> {
        }
    }
}
