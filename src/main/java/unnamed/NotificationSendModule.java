package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationSendActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationSendActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationSendModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationSendActivity activity) {
        return activity;
    }
}
