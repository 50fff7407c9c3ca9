package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the VipInfoActivity itself as the Context qualified "Activity".
 */
@Module
public abstract class VipInfoContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(VipInfoActivity activity) {
        return activity;
    }
}
