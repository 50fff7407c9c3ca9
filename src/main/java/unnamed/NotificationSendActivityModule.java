package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory for NotificationSendActivity into the AndroidInjector map.
 */
@Module(subcomponents = NotificationSendActivityModule.NotificationSendActivitySubcomponent.class)
public abstract class NotificationSendActivityModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationSendActivity.class)
    public abstract AndroidInjector.Factory<?> bindNotificationSendActivity(NotificationSendActivitySubcomponent.Builder builder);

    /**
     * Installs NotificationSendModule, whose bindings are visible only while injecting this
     * activity.
     */
    @ComponentModules(modules = NotificationSendModule.class)
    public interface NotificationSendActivitySubcomponent extends AndroidInjector<NotificationSendActivity> {
        @ComponentModules.BindingMarker
        interface Builder extends AndroidInjector.Factory<NotificationSendActivity> {
        }
    }
}
