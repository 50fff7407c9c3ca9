package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationSuccessDetailV2Activity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationSuccessDetailV2ContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationSuccessDetailV2Activity activity) {
        return activity;
    }
}
