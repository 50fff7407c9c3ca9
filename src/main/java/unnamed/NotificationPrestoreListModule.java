package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationPrestoreListActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationPrestoreListModule.Subcomponent.class)
public abstract class NotificationPrestoreListModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationPrestoreListActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {ActivityContextModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationPrestoreListActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationPrestoreListActivity> {
        }
    }
}
