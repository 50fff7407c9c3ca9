package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.userinfo.MscBuyActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the MscBuyActivity itself as the Context qualified "Activity".
 */
@Module
public abstract class MscBuyContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(MscBuyActivity activity) {
        return activity;
    }
}
