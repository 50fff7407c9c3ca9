/*
 * Puts the factory of the subcomponent that injects NotificationSendScan2Activity into the
 * dagger.android injector map under that activity's class, so the activity's injector is found by
 * class.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.class)
public abstract class NotificationSendScan2ActivityModule {

    @Binds
    @IntoMap
    @ClassKey(NotificationSendScan2Activity.class)
    public abstract AndroidInjector.Factory<?> bindNotificationSendScan2ActivityInjector(
            NotificationSendScan2ActivitySubcomponent.Builder builder);

    /**
     * NotificationSendScanModule is installed only in this subcomponent, so its bindings are
     * visible while injecting NotificationSendScan2Activity but not to the parent graph.
     */
    @Subcomponent(modules = NotificationSendScanModule.class)
    public interface NotificationSendScan2ActivitySubcomponent extends AndroidInjector<NotificationSendScan2Activity> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<NotificationSendScan2Activity> {

        }
    }

}
