package unnamed;

import com.alvilix.app.ui.activity.setting.ContactUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes the AndroidInjector factory for ContactUsActivity: its subcomponent injects one instance.
 */
@Module(subcomponents = ContactUsModule.Subcomponent.class)
public abstract class ContactUsModule {
    @Binds
    @IntoMap
    @ClassKey(ContactUsActivity.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Factory factory);

    @dagger.Subcomponent
    public interface Subcomponent extends AndroidInjector<ContactUsActivity> {
        @dagger.Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ContactUsActivity> {
        }
    }
}
