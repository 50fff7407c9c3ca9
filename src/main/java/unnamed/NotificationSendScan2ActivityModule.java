package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;

import dagger.android.AndroidInjector;

@Module(subcomponents = NotificationSendScan2ActivityModule.NotificationSendScan2ActivitySubcomponent.class)
public abstract class NotificationSendScan2ActivityModule {

    @Binds
    @IntoMap
    @ClassKey(NotificationSendScan2Activity.class)
    public abstract AndroidInjector.Factory<?> bindNotificationSendScan2ActivityInjector(
            NotificationSendScan2ActivitySubcomponent.Builder builder);

    @ComponentModules(modules = NotificationSendScanModule.class)
    public interface NotificationSendScan2ActivitySubcomponent extends AndroidInjector<NotificationSendScan2Activity> {

        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<NotificationSendScan2Activity> {

        }
    }

}
