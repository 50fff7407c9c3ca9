package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendScan2Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationSendScan2Activity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationSendScanModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationSendScan2Activity activity) {
        return activity;
    }
}
