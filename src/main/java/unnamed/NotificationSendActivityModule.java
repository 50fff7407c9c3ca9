/*
 * Dagger module that registers an injector factory for NotificationSendActivity in the class-keyed
 * multibound map. The subcomponent it declares installs NotificationSendModule, so that module's
 * bindings are available when this activity is injected.
 */
package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.android.AndroidInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationSendActivityModule.NotificationSendActivitySubcomponent.class)
public abstract class NotificationSendActivityModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationSendActivity.class)
    public abstract AndroidInjector.Factory<?> bindNotificationSendActivity(NotificationSendActivitySubcomponent.Builder builder);

    @Subcomponent(modules = NotificationSendModule.class)
    public interface NotificationSendActivitySubcomponent extends AndroidInjector<NotificationSendActivity> {
        /**
         * Dagger generates this factory, and it is the value the map entry above returns.
         */
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<NotificationSendActivity> {
        }
    }
}
