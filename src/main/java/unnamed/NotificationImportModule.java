package unnamed;

import com.alvilix.app.ui.activity.notification.NotificationImportActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for NotificationImportActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = NotificationImportModule.Subcomponent.class)
public abstract class NotificationImportModule {
    @Binds
    @IntoMap
    @ClassKey(NotificationImportActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {NotificationImportContextModule.class})
    public interface Subcomponent extends AndroidInjector<NotificationImportActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationImportActivity> {
        }
    }
}
