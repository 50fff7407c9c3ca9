package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.address.AddressListActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the AddressListActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class AddressListContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(AddressListActivity activity) {
        return activity;
    }
}
