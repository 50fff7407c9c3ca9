package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationSendScanActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationSendScanActivityModule.Subcomponent.class)
public abstract class NotificationSendScanActivityModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationSendScanActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {NotificationSendScanContextModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationSendScanActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationSendScanActivity> {
        }
    }
}
