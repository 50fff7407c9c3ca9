package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationYdScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationYdScanActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationYdScanActivityModule.Subcomponent.class)
public abstract class NotificationYdScanActivityModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationYdScanActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {NotificationYdScanModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationYdScanActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationYdScanActivity> {
        }
    }
}
