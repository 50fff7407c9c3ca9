package unnamed;

import android.content.Context;

import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Supplies the NotificationPrestoreSendActivity itself as the Context qualified "Activity".
 */
@Module(includes = LayoutManagerModule.class)
public abstract class NotificationPrestoreSendContextModule {
    @Provides
    @Named("Activity")
    public static Context provideActivityContext(NotificationPrestoreSendActivity activity) {
        return activity;
    }
}
