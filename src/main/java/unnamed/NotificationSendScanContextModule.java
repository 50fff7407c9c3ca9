package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendScanActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationSendScanActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationSendScanContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationSendScanActivity activity) {
        return activity;
    }
}
