package unnamed;

import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for RecentSendCountActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = RecentSendCountModule.Subcomponent.class)
public abstract class RecentSendCountModule {
    @Binds
    @IntoMap
    @ClassKey(RecentSendCountActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent(modules = {RecentSendCountContextModule.class})
    public interface Subcomponent extends AndroidInjector<RecentSendCountActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RecentSendCountActivity> {
        }
    }
}
