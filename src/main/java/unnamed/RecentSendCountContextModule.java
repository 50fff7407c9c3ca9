package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.RecentSendCountActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the RecentSendCountActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class RecentSendCountContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(RecentSendCountActivity activity) {
        return activity;
    }
}
